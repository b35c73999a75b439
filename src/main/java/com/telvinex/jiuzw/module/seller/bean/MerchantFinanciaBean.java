/*
 * Holds a seller finance response: summary totals in StatisticsBean and one page of balance
 * entries in ListBean. Each entry, BalanceListBean, extends Cell and supplies its own row layout,
 * binding and item type, so the entry data and the way it is shown live in one place. Fields are
 * plain values behind accessors that neither check nor convert anything. Amounts stay as strings
 * and are shown exactly as stored, with no parsing, rounding or currency formatting.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class MerchantFinanciaBean {
    /**
     * Summary totals for the seller; stays null until setStatistics is called.
     */
    private StatisticsBean statistics;
    /**
     * One page of balance entries together with its paging counters; stays null until setList is
     * called.
     */
    private ListBean list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Order count and money sums. order_total is numeric, while the three amounts are strings, so
     * any sum or comparison of them needs parsing by the caller first.
     */
    public static class StatisticsBean {
        private int order_total;
        private String order_total_amount;
        private String discount_amount;
        private String after_sale_amount;

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public String getOrder_total_amount() {
            return order_total_amount;
        }

        public void setOrder_total_amount(String order_total_amount) {
            this.order_total_amount = order_total_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getAfter_sale_amount() {
            return after_sale_amount;
        }

        public void setAfter_sale_amount(String after_sale_amount) {
            this.after_sale_amount = after_sale_amount;
        }
    }

    /**
     * A page of entries. total, per_page, current_page and last_page are plain ints that read 0
     * when never set, and data stays null, not empty, until setData is called.
     */
    public static class ListBean {
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        private List<BalanceListBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<BalanceListBean> getData() {
            return data;
        }

        public void setData(List<BalanceListBean> data) {
            this.data = data;
        }

        /**
         * A balance entry that is also a list cell. onCreateViewHolder picks the row layout,
         * onBindViewHolder fills that row from this entry's own fields, and getItemType reports
         * one fixed kind for all entries.
         */
        public static class BalanceListBean extends Cell {
            /**
             * status : 1收入 其他支出
             */

            private String uuid;
            private String details_uuid;
            /**
             * Selects the row title in onBindViewHolder; only the values 1 to 9 have a label.
             */
            private int type;
            /**
             * Compared only with 1, so 0, 2 or any other value all take the minus sign and the
             * darker colour.
             */
            private int status;
            /**
             * Shown with a sign put in front; the sign comes from status, not from this text.
             */
            private String amount;
            private String current_balance;
            private String create_time;
            private String number;
            private String withdraw_uuid;
            private int balance_type;
            private int withdrawal_type;
            private int in_ex_type;
            private int trade_type;
            private String comment;


            @Override
            public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every entry gets the same item_seller_finance_layout row, in line with
                // getItemType returning one value.
                return new RVBaseViewHolder(R.layout.item_seller_finance_layout, parent);
            }

            @Override
            public void onBindViewHolder(RVBaseViewHolder helper, int position) {
                // The chain below sets text only for types 1 to 9; a type outside that range
                // matches no branch and leaves tv_title as it is.
                TextView tv_title = helper.getTextView(R.id.tv_title);

                // Example: type 7 gives the order refund label and type 8 the failed withdrawal
                // review label; each value maps to exactly one fixed string.
                if (type == 1) {
                    tv_title.setText("提现");
                } else if (type == 2) {
                    tv_title.setText("商品实收");
                } else if (type == 3) {
                    tv_title.setText("优惠券支出");
                } else if (type == 4) {
                    tv_title.setText("商品手续费");
                } else if (type == 5) {
                    tv_title.setText("拍品实收");
                } else if (type == 6) {
                    tv_title.setText("支付拍品保证金");
                } else if(type == 7) {
                    tv_title.setText("订单退款");
                } else if (type ==8) {
                    tv_title.setText("提现审核失败");
                }else if (type ==9) {
                    tv_title.setText("退回拍品保证金");
                }
                // String concatenation turns a null current_balance into the word null after the
                // balance prefix rather than throwing.
                helper.setText(R.id.tv_current, "余额：" + current_balance);
                helper.setText(R.id.time, create_time);

                TextView tv_state = helper.getTextView(R.id.quantity);
                // Example: status 1 with amount 12.50 shows +12.50 in text_e7401f; status 0 with
                // the same amount shows -12.50 in text_333.
                if (status == 1) {
                    tv_state.setText("+" + amount);
                    tv_state.setTextColor(helper.getContext().getResources().getColor(R.color.text_e7401f));
                } else {
                    tv_state.setText("-" + amount);
                    tv_state.setTextColor(helper.getContext().getResources().getColor(R.color.text_333));
                }
            }

            @Override
            public int getItemType() {
                // Returns 0 for every entry, so all rows are one kind.
                return 0;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getDetails_uuid() {
                return details_uuid;
            }

            public void setDetails_uuid(String details_uuid) {
                this.details_uuid = details_uuid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCurrent_balance() {
                return current_balance;
            }

            public void setCurrent_balance(String current_balance) {
                this.current_balance = current_balance;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getWithdraw_uuid() {
                return withdraw_uuid;
            }

            public void setWithdraw_uuid(String withdraw_uuid) {
                this.withdraw_uuid = withdraw_uuid;
            }

            public int getBalance_type() {
                return balance_type;
            }

            public void setBalance_type(int balance_type) {
                this.balance_type = balance_type;
            }

            public int getWithdrawal_type() {
                return withdrawal_type;
            }

            public void setWithdrawal_type(int withdrawal_type) {
                this.withdrawal_type = withdrawal_type;
            }

            public int getIn_ex_type() {
                return in_ex_type;
            }

            public void setIn_ex_type(int in_ex_type) {
                this.in_ex_type = in_ex_type;
            }

            public int getTrade_type() {
                return trade_type;
            }

            public void setTrade_type(int trade_type) {
                this.trade_type = trade_type;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

        }
    }
}

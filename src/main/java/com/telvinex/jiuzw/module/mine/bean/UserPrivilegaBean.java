/*
 * Read-only model of the membership privileges page: a list of levels and the full list of
 * privilege categories. Each level carries its own subset of categories in a nested list of the
 * same PrivilegeTypeBean type. Next to that subset sit the level's growth-value thresholds and the
 * user's current value. One response can therefore drive both a level's perks and progress toward
 * the next level.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * @Describe 会员权益：各等级（privilege）及全部权益类别（privilege_type）
 */
public class UserPrivilegaBean {

    private List<PrivilegeBean> privilege;
    private List<PrivilegeTypeBean> privilege_type;

    public List<PrivilegeBean> getPrivilege() {
        return privilege;
    }

    public List<PrivilegeTypeBean> getPrivilege_type() {
        return privilege_type;
    }

    /**
     * 会员等级
     */
    public static class PrivilegeBean {
        private String name;
        /**
         * type_count is read as given; it is not computed from the size of privilege_type.
         */
        private int type_count;     //权益项数
        private int exp;            //本等级所需成长值
        private int current_exp;    //当前成长值
        /**
         * Progress is derivable as next_exp − current_exp, for example 500 − 320 = 180 points
         * left. All three are ints, so a percentage needs a cast first, since 320 / 500 is 0 in
         * int division.
         */
        private int next_exp;       //下一级所需成长值
        private String next_exp_name;
        private String explain;
        private List<PrivilegeTypeBean> privilege_type;

        public String getName() {
            return name;
        }

        public int getType_count() {
            return type_count;
        }

        public int getExp() {
            return exp;
        }

        public int getCurrent_exp() {
            return current_exp;
        }

        public int getNext_exp() {
            return next_exp;
        }

        public String getNext_exp_name() {
            return next_exp_name;
        }

        public String getExplain() {
            return explain;
        }

        public List<PrivilegeTypeBean> getPrivilege_type() {
            return privilege_type;
        }
    }

    /**
     * 权益类别
     */
    public static class PrivilegeTypeBean {
        private int id;
        private String name;
        private String label;
        private String explain;
        /**
         * min_score is an int threshold as given; nothing here compares it with current_exp.
         */
        private int min_score;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getExplain() {
            return explain;
        }

        public int getMin_score() {
            return min_score;
        }
    }
}

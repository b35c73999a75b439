package com.telvinex.jiuzw;

/**
 * The class is final, so it cannot be subclassed. It holds no state of its own, only the nested
 * constants class below.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it instead of loading it from
     * this class at run time. If a value changes, every class that uses it must be recompiled, or
     * it keeps the old number. Being constants, these names can also serve as case labels in a
     * switch and as annotation arguments.
     */
    public static final class layout {
        /**
         * Values start at 0x18c4 (6340) and go up by exactly one per line, with no gaps and no
         * repeats. The last one is 0x1a49 (6729), so there are 6729 - 6340 + 1 = 390 entries.
         * Values must stay distinct: two names with the same number in one switch would fail to
         * compile as duplicate case labels. A shared number would also make the two names
         * impossible to tell apart at run time.
         */
        public static final int dialog_invite_layout=0x18c4;
        public static final int dialog_loading_layout=0x18c5;
        public static final int dialog_more_share_chart=0x18c6;
        public static final int dialog_more_share_chart2=0x18c7;
        public static final int dialog_more_share_chart3=0x18c8;
        public static final int dialog_open_service_window=0x18c9;
        public static final int dialog_order_auth_goods_window_layout=0x18ca;
        public static final int dialog_order_cost_constitute_layout=0x18cb;
        public static final int dialog_order_invoice_window_layout=0x18cc;
        public static final int dialog_order_list_more_tip=0x18cd;
        public static final int dialog_order_no_goods_list_layout=0x18ce;
        public static final int dialog_order_pay_mode_layout=0x18cf;
        public static final int dialog_outlogin_layout=0x18d0;
        public static final int dialog_pay_password_input_view=0x18d1;
        public static final int dialog_picture_code_window_layout=0x18d2;
        public static final int dialog_quanyi_introduce=0x18d3;
        public static final int dialog_record_video_popupwindow_layout=0x18d4;
        public static final int dialog_refuse_layout=0x18d5;
        public static final int dialog_release_identity_layout=0x18d6;
        public static final int dialog_report_succed_layout=0x18d7;
        public static final int dialog_saleafter_reason=0x18d8;
        public static final int dialog_select_area_list=0x18d9;
        public static final int dialog_select_expres=0x18da;
        public static final int dialog_select_layout=0x18db;
        public static final int dialog_select_preferential_time_layout=0x18dc;
        public static final int dialog_select_time_layout=0x18dd;
        public static final int dialog_select_type_list=0x18de;
        public static final int dialog_select_type_list2=0x18df;
        public static final int dialog_select_wheel_view_layout=0x18e0;
        public static final int dialog_selecte_picture_window_layout=0x18e1;
        public static final int dialog_selected_code_window_layout=0x18e2;
        public static final int dialog_seller_auction_business_layout=0x18e3;
        public static final int dialog_seller_auction_order_no_deliver_layout=0x18e4;
        public static final int dialog_seller_goods_business_layout=0x18e5;
        public static final int dialog_seller_goods_edit_repertory=0x18e6;
        public static final int dialog_send_auth_swipe_captcha_layout=0x18e7;
        public static final int dialog_service_common_issue_window_layout=0x18e8;
        public static final int dialog_service_type=0x18e9;
        public static final int dialog_survry_report_list=0x18ea;
        /**
         * The plain name and its numbered siblings, dialog_tip_layout, dialog_tip_layout2 and
         * dialog_tip_layout3, are separate constants. Their values are 0x18eb, 0x18ec and 0x18ed.
         * Code that picks one of them compares that exact number, so they cannot stand in for one
         * another.
         */
        public static final int dialog_tip_layout=0x18eb;
        public static final int dialog_tip_layout2=0x18ec;
        public static final int dialog_tip_layout3=0x18ed;
        public static final int dialog_user_add_goods_brand_layout=0x18ee;
        public static final int dialog_user_firsh_info_window_layout=0x18ef;
        /**
         * ease_acitivity_ding_msg_send sorts before ease_activity_baidumap because 'i' comes
         * before 't' at the fifth letter. The names must keep their exact spelling: callers refer
         * to each constant by this name, and a renamed field no longer compiles at those call
         * sites.
         */
        public static final int ease_acitivity_ding_msg_send=0x18f0;
        public static final int ease_activity_baidumap=0x18f1;
        public static final int ease_activity_ding_ack_user_list=0x18f2;
        public static final int ease_activity_show_big_image=0x18f3;
        public static final int ease_activity_show_file=0x18f4;
        public static final int ease_alert_dialog=0x18f5;
        public static final int ease_chat_menu_item=0x18f6;
        public static final int ease_chat_message_list=0x18f7;
        public static final int ease_commom_back_btn=0x18f8;
        public static final int ease_conversation_item=0x18f9;
        public static final int ease_emojicon=0x18fa;
        public static final int ease_expression_gridview=0x18fb;
        public static final int ease_fragment_chat=0x18fc;
        public static final int ease_fragment_contact_list=0x18fd;
        public static final int ease_fragment_conversation_list=0x18fe;
        public static final int ease_layout_chat_primary_menu=0x18ff;
        /**
         * The low byte rolls over here: 0x18ff + 1 = 0x1900, that is 6399 + 1 = 6400. It is still
         * the same one-step sequence, not the start of a new range.
         */
        public static final int ease_layout_emojicon_menu=0x1900;
        public static final int ease_row_big_expression=0x1901;
        public static final int ease_row_chat_history=0x1902;
        public static final int ease_row_contact=0x1903;
        public static final int ease_row_ding_ack_user=0x1904;
        public static final int ease_row_expression=0x1905;
        public static final int ease_row_received_bigexpression=0x1906;
        public static final int ease_row_received_custom=0x1907;
        public static final int ease_row_received_file=0x1908;
        public static final int ease_row_received_location=0x1909;
        public static final int ease_row_received_message=0x190a;
        public static final int ease_row_received_picture=0x190b;
        public static final int ease_row_received_video=0x190c;
        public static final int ease_row_received_video_call=0x190d;
        public static final int ease_row_received_voice=0x190e;
        public static final int ease_row_received_voice_call=0x190f;
        public static final int ease_row_sent_bigexpression=0x1910;
        public static final int ease_row_sent_custom=0x1911;
        public static final int ease_row_sent_file=0x1912;
        public static final int ease_row_sent_location=0x1913;
        public static final int ease_row_sent_message=0x1914;
        public static final int ease_row_sent_picture=0x1915;
        public static final int ease_row_sent_video=0x1916;
        public static final int ease_row_sent_video_call=0x1917;
        public static final int ease_row_sent_voice=0x1918;
        public static final int ease_row_sent_voice_call=0x1919;
        public static final int ease_scroll_tab_item=0x191a;
        public static final int ease_search_bar=0x191b;
        public static final int ease_search_bar_with_padding=0x191c;
        public static final int ease_showvideo_activity=0x191d;
        public static final int ease_toast=0x191e;
        public static final int ease_widget_chat_input_menu=0x191f;
        public static final int ease_widget_chat_primary_menu=0x1920;
        public static final int ease_widget_contact_list=0x1921;
        public static final int ease_widget_emojicon=0x1922;
        public static final int ease_widget_emojicon_tab_bar=0x1923;
        public static final int ease_widget_switch_button=0x1924;
        public static final int ease_widget_title_bar=0x1925;
        public static final int ease_widget_voice_recorder=0x1926;
        public static final int eaui_item_select_location_list=0x1927;
        public static final int edit_imageview=0x1928;
        public static final int em_chat_neterror_item=0x1929;
        public static final int em_simple_notification=0x192a;
        public static final int exo_list_divider=0x192b;
        public static final int exo_playback_control_view=0x192c;
        public static final int exo_player_control_view=0x192d;
        public static final int exo_player_view=0x192e;
        public static final int exo_simple_player_view=0x192f;
        public static final int exo_track_selection_dialog=0x1930;
        public static final int fragment_after_goods_layout=0x1931;
        public static final int fragment_auction_order_layout=0x1932;
        public static final int fragment_buywine_filter_brand_letter_layout=0x1933;
        public static final int fragment_buywine_search_goods_result_layout=0x1934;
        public static final int fragment_buywine_search_goods_result_layout2=0x1935;
        public static final int fragment_buywine_search_store_result_layout=0x1936;
        /**
         * By the same ordering rule, fragment_buywinebidding_section follows every
         * fragment_buywine_ name. The '_' after "buywine" (0x5f) sorts before 'b' (0x62). That is
         * why this entry, 0x1937, comes after the three search layouts.
         */
        public static final int fragment_buywinebidding_section=0x1937;
        public static final int fragment_change_phone1_layout=0x1938;
        public static final int fragment_change_phone2_layout=0x1939;
        public static final int fragment_change_phone3_layout=0x193a;
        public static final int fragment_change_phone4_layout=0x193b;
        public static final int fragment_choiceness_goods_layout=0x193c;
        public static final int fragment_community_attention_layout=0x193d;
        public static final int fragment_community_circle_layout=0x193e;
        public static final int fragment_community_information_layout=0x193f;
        public static final int fragment_community_plaza_layout=0x1940;
        public static final int fragment_community_recommend_layout=0x1941;
        public static final int fragment_community_topic_detail_layout=0x1942;
        public static final int fragment_community_topic_layout=0x1943;
        public static final int fragment_community_user_layout=0x1944;
        public static final int fragment_community_wine_classify_right_layout=0x1945;
        /**
         * fragment_condition_select_layout0 through fragment_condition_select_layout4 run from
         * 0x1946 to 0x194a. Code that works out one of these from an index plus the first value
         * relies on the five staying consecutive and in digit order.
         */
        public static final int fragment_condition_select_layout0=0x1946;
        public static final int fragment_condition_select_layout1=0x1947;
        public static final int fragment_condition_select_layout2=0x1948;
        public static final int fragment_condition_select_layout3=0x1949;
        public static final int fragment_condition_select_layout4=0x194a;
        public static final int fragment_express_query_layout=0x194b;
        public static final int fragment_goods_order_layout=0x194c;
        public static final int fragment_home_buy_wine_layout=0x194d;
        public static final int fragment_home_community_layout=0x194e;
        public static final int fragment_home_mine_layout=0x194f;
        public static final int fragment_home_mine_layout_backup=0x1950;
        public static final int fragment_home_service_layout=0x1951;
        public static final int fragment_mine_express_query_info_layout=0x1952;
        public static final int fragment_mine_logistics_info_layout=0x1953;
        public static final int fragment_seller_chat_list_layout=0x1954;
        public static final int fragment_seller_index=0x1955;
        public static final int fragment_seller_order=0x1956;
        public static final int fragment_seller_store_mannage=0x1957;
        public static final int fragment_service_history_grade_layout=0x1958;
        public static final int fragment_service_introduce_layout=0x1959;
        public static final int gv_filter_image=0x195a;
        public static final int hms_download_progress=0x195b;
        /**
         * Names are sorted by character code, not by how people read them. A digit sorts before
         * '_', and '_' sorts before any lowercase letter. So include_buywine2_layout (0x195c)
         * comes just before include_buywine_layout (0x195d). A new name must be placed by the same
         * rule, or the names and the rising numbers fall out of step.
         */
        public static final int include_buywine2_layout=0x195c;
        public static final int include_buywine_layout=0x195d;
        public static final int include_common_goods_search_layout=0x195e;
        public static final int include_common_store_inner_auction_search_layout=0x195f;
        public static final int include_common_store_inner_goods_search_layout=0x1960;
        public static final int include_common_store_search_layout=0x1961;
        /**
         * include_empty_1 through include_empty_7 take seven consecutive values, 0x1962 to 0x1968.
         * A digit suffix sorts before any longer name that shares the prefix, which keeps them in
         * a block.
         */
        public static final int include_empty_1=0x1962;
        public static final int include_empty_2=0x1963;
        public static final int include_empty_3=0x1964;
        public static final int include_empty_4=0x1965;
        public static final int include_empty_5=0x1966;
        public static final int include_empty_6=0x1967;
        public static final int include_empty_7=0x1968;
        public static final int include_pickerview_topbar=0x1969;
        public static final int item_area_list=0x196a;
        public static final int item_buywine_activity_bean_layout=0x196b;
        public static final int item_buywine_auction_filter_list_layout=0x196c;
        public static final int item_buywine_auction_goods_list_layout=0x196d;
        public static final int item_buywine_auction_recommend_layout=0x196e;
        public static final int item_buywine_bids_detail_layout=0x196f;
        public static final int item_buywine_bids_layout=0x1970;
        public static final int item_buywine_chiceness_goods_layout=0x1971;
        public static final int item_buywine_choiceness_tab_layout=0x1972;
        public static final int item_buywine_discount_coupon_window_layout=0x1973;
        public static final int item_buywine_discount_coupon_window_layout2=0x1974;
        public static final int item_buywine_discount_coupon_window_layout3=0x1975;
        public static final int item_buywine_goods_comment_layout=0x1976;
        public static final int item_buywine_home_hot_list_layout=0x1977;
        public static final int item_buywine_home_navigation_click_layout=0x1978;
        public static final int item_buywine_home_navigation_click_layout2=0x1979;
        public static final int item_buywine_home_special_bean_layout=0x197a;
        public static final int item_buywine_home_tab_layout=0x197b;
        public static final int item_buywine_home_tab_layout2=0x197c;
        public static final int item_buywine_hot_search_history_layout=0x197d;
        public static final int item_buywine_order_auth_goods_window_layout=0x197e;
        public static final int item_buywine_order_goods_bean=0x197f;
        public static final int item_buywine_order_goods_listbean=0x1980;
        public static final int item_buywine_order_no_goods_number_window_layout=0x1981;
        public static final int item_buywine_search_filter_type_layout=0x1982;
        public static final int item_buywine_search_store_result_layout=0x1983;
        public static final int item_buywine_shop_lable_layout=0x1984;
        public static final int item_buywine_shopping_cart_goods_layout=0x1985;
        public static final int item_buywine_shopping_cart_goods_layout2=0x1986;
        public static final int item_buywine_wine_stair_search_result_layout=0x1987;
        public static final int item_common_comment_image_layout=0x1988;
        public static final int item_common_comment_image_layout2=0x1989;
        public static final int item_common_comment_image_layout3=0x198a;
        public static final int item_common_emoji_layout=0x198b;
        public static final int item_common_information_comment_layout=0x198c;
        public static final int item_common_issue_inner_layout=0x198d;
        public static final int item_common_issue_layout=0x198e;
        public static final int item_common_key_value_layout=0x198f;
        public static final int item_common_news_detail_img_layout=0x1990;
        public static final int item_common_picture3_layout=0x1991;
        public static final int item_community_attention_list_body_layout=0x1992;
        public static final int item_community_attention_list_body_list_comment_layout=0x1993;
        public static final int item_community_attention_list_head_layout=0x1994;
        public static final int item_community_attention_list_head_list_layout=0x1995;
        public static final int item_community_group_cate_tag_layout=0x1996;
        public static final int item_community_hot_topic_bean_layout=0x1997;
        public static final int item_community_information_list_layout=0x1998;
        public static final int item_community_input_image_layout=0x1999;
        public static final int item_community_joined_the_circle_layout=0x199a;
        public static final int item_community_plaza_circle_detail_newest_bean_layout=0x199b;
        public static final int item_community_plaza_circle_member_list_layout=0x199c;
        public static final int item_community_plaza_image_layout=0x199d;
        public static final int item_community_plaza_list_layout=0x199e;
        public static final int item_community_post_select_topic_layout=0x199f;
        public static final int item_community_recommend_circle_list_layout=0x19a0;
        public static final int item_community_recommend_layout=0x19a1;
        public static final int item_community_recommend_search_topic_layout=0x19a2;
        public static final int item_community_recommend_topic_dynamic_layout=0x19a3;
        public static final int item_community_recommend_topic_layout=0x19a4;
        public static final int item_community_release_msg_hot_topic_layout=0x19a5;
        public static final int item_community_release_msg_my_circle_layout=0x19a6;
        public static final int item_community_wine_classify_left_layout=0x19a7;
        public static final int item_community_wine_classify_right1_layout=0x19a8;
        public static final int item_community_wine_classify_right2_layout=0x19a9;
        public static final int item_community_wine_classify_right3_layout=0x19aa;
        public static final int item_community_wine_classify_right4_layout=0x19ab;
        public static final int item_community_wine_classify_right5_layout=0x19ac;
        public static final int item_community_wine_ui_bean_layout=0x19ad;
        public static final int item_deliver_code_selected_layout=0x19ae;
        public static final int item_dialog_select_list=0x19af;
        public static final int item_evaluate_list=0x19b0;
        public static final int item_filter_brand_letter_layout=0x19b1;
        public static final int item_fragment_filter_brand_hot_layout=0x19b2;
        public static final int item_goods_code_content_layout=0x19b3;
        public static final int item_goods_code_content_layout2=0x19b4;
        public static final int item_goods_evaluate_list=0x19b5;
        public static final int item_home_report_content_layout=0x19b6;
        public static final int item_hotel_contacts=0x19b7;
        public static final int item_imageview2_image_bean_layout=0x19b8;
        public static final int item_information_tab_layout=0x19b9;
        public static final int item_input_call_layout=0x19ba;
        public static final int item_langbi_package_list=0x19bb;
        public static final int item_mine_balance_layout=0x19bc;
        public static final int item_mine_bankcard_layout=0x19bd;
        public static final int item_mine_chat_goods_window_layuot=0x19be;
        public static final int item_mine_chat_order_window_layuot=0x19bf;
        public static final int item_mine_collection_slide_auction_layout=0x19c0;
        public static final int item_mine_collection_slide_goods_layout=0x19c1;
        public static final int item_mine_collection_slide_information_layout=0x19c2;
        public static final int item_mine_collection_slide_store_layout=0x19c3;
        public static final int item_mine_comunity_interation_list_layout=0x19c4;
        public static final int item_mine_comunity_seller_interation_list_layout=0x19c5;
        public static final int item_mine_consult_history_list=0x19c6;
        public static final int item_mine_deal_inform_bean=0x19c7;
        public static final int item_mine_discount_coupon_layout=0x19c8;
        public static final int item_mine_discount_coupon_pre_layout=0x19c9;
        public static final int item_mine_evaluate_list=0x19ca;
        public static final int item_mine_evalute_upload_img=0x19cb;
        public static final int item_mine_express_query_info=0x19cc;
        public static final int item_mine_interation_attention_layout=0x19cd;
        public static final int item_mine_interation_comment_layout=0x19ce;
        public static final int item_mine_interation_like_layout=0x19cf;
        public static final int item_mine_logistics_info=0x19d0;
        public static final int item_mine_my_attention_list_layout=0x19d1;
        public static final int item_mine_my_attention_list_layout2=0x19d2;
        public static final int item_mine_my_attention_list_layout3=0x19d3;
        public static final int item_mine_my_fans_list_layout=0x19d4;
        public static final int item_mine_online_auth_list_layout=0x19d5;
        public static final int item_mine_order_detail_list_form_goods_list_layout=0x19d6;
        public static final int item_mine_order_detail_list_layout=0x19d7;
        public static final int item_mine_order_list_cancel_reason=0x19d8;
        public static final int item_mine_order_list_layout=0x19d9;
        public static final int item_mine_order_paipin_list_layout=0x19da;
        public static final int item_mine_platform_inform_bean=0x19db;
        public static final int item_mine_quanyi_title=0x19dc;
        public static final int item_mine_receiver_address_manager_list_layout=0x19dd;
        public static final int item_mine_saleafter_order_list_layout=0x19de;
        public static final int item_mine_saleafter_order_list_layout2=0x19df;
        public static final int item_mine_shouhou_order_goods_list=0x19e0;
        public static final int item_mine_shouhou_order_goods_list2=0x19e1;
        public static final int item_mine_survry_resport_list=0x19e2;
        public static final int item_mine_user_invite_list=0x19e3;
        public static final int item_mine_vip_equity_dec_list=0x19e4;
        public static final int item_mine_visit_auth_list_layout=0x19e5;
        public static final int item_mine_visit_autj_class_list=0x19e6;
        public static final int item_mine_visit_survey_report_result=0x19e7;
        public static final int item_msg_info_image_list=0x19e8;
        public static final int item_popup_choose_auction_layout=0x19e9;
        public static final int item_preferential_date=0x19ea;
        public static final int item_preferential_time=0x19eb;
        public static final int item_release_call_friens_layout=0x19ec;
        public static final int item_select_wheel_layout=0x19ed;
        public static final int item_seller_add_freight_mould_list=0x19ee;
        public static final int item_seller_add_goods_chaincode=0x19ef;
        public static final int item_seller_add_goods_chaincode2=0x19f0;
        public static final int item_seller_add_goods_parm=0x19f1;
        public static final int item_seller_auction_params_image_layout=0x19f2;
        public static final int item_seller_finance_layout=0x19f3;
        public static final int item_seller_freight_mould_list=0x19f4;
        public static final int item_seller_goods_list_copy_layout=0x19f5;
        public static final int item_seller_goods_list_layout=0x19f6;
        public static final int item_seller_goods_order_detail_list_layout=0x19f7;
        public static final int item_seller_order_detail_list_layout=0x19f8;
        public static final int item_seller_order_list_deliver_address_layout=0x19f9;
        public static final int item_seller_order_list_layout=0x19fa;
        public static final int item_seller_order_paipin_list_layout=0x19fb;
        public static final int item_seller_paipin_goods_list_layout=0x19fc;
        public static final int item_seller_paipin_order_detail_list_layout=0x19fd;
        public static final int item_seller_sale_after_list=0x19fe;
        public static final int item_service_article_detail_goods_layout=0x19ff;
        public static final int item_service_auth_dtd_selec_time_left_layout=0x1a00;
        public static final int item_service_auth_report_option_layout=0x1a01;
        public static final int item_service_auth_seleced_wine_class_layout=0x1a02;
        public static final int item_service_chateau_info_layout=0x1a03;
        public static final int item_service_dtd_auth_day_time_layout=0x1a04;
        public static final int item_service_dtd_auth_detaul_goods_layout=0x1a05;
        public static final int item_service_dtd_auth_detaul_goods_layout2=0x1a06;
        public static final int item_service_famous_hotel_layout=0x1a07;
        public static final int item_service_history_grade_layout=0x1a08;
        public static final int item_service_home_more_bean_layout=0x1a09;
        public static final int item_service_hotel_content_layout=0x1a0a;
        public static final int item_service_identify_layout=0x1a0b;
        public static final int item_service_wine_detail_for_net_layout=0x1a0c;
        public static final int item_service_wine_detail_layout=0x1a0d;
        public static final int item_service_wine_tyoe_layout=0x1a0e;
        public static final int item_service_wine_tyoe_layout2=0x1a0f;
        public static final int item_service_winery_layout=0x1a10;
        public static final int item_store_type_biaodan=0x1a11;
        public static final int item_store_type_biaodan_child=0x1a12;
        public static final int item_store_type_biaodan_child2=0x1a13;
        public static final int item_store_type_list=0x1a14;
        public static final int item_survey_report_identity_list=0x1a15;
        public static final int item_user_center_banner_layout=0x1a16;
        public static final int item_vip_equity_dec1=0x1a17;
        public static final int item_vip_equity_dec2=0x1a18;
        public static final int item_vip_equity_dec3=0x1a19;
        public static final int item_vip_equity_menu_list=0x1a1a;
        public static final int item_wine_classfy_selector_search_result_layout=0x1a1b;
        public static final int item_yunfei_detail_layout=0x1a1c;
        /**
         * itme_community_inner_comment_layout sorts after every item_ name because 'm' follows 'e'
         * at the third letter. That places it at 0x1a1d, after item_yunfei_detail_layout.
         */
        public static final int itme_community_inner_comment_layout=0x1a1d;
        public static final int jpush_inapp_banner=0x1a1e;
        public static final int jpush_popwin_layout=0x1a1f;
        public static final int jpush_webview_layout=0x1a20;
        public static final int layout_banner=0x1a21;
        public static final int layout_basepickerview=0x1a22;
        public static final int layout_recordingtime=0x1a23;
        public static final int layout_vip_equity_image=0x1a24;
        public static final int login_slidingview_layout=0x1a25;
        public static final int material_chip_input_combo=0x1a26;
        public static final int material_clock_display=0x1a27;
        /**
         * material_clock_display_divider sits between material_clock_display and
         * material_clock_period_toggle. "display" is compared before "period", and the "_divider"
         * suffix only matters once the shorter name has run out.
         */
        public static final int material_clock_display_divider=0x1a28;
        public static final int material_clock_period_toggle=0x1a29;
        public static final int material_clock_period_toggle_land=0x1a2a;
        /**
         * material_clockface_textview follows all the material_clock_ names because '_' (0x5f)
         * sorts before 'f' (0x66) in the sixth position after "material_".
         */
        public static final int material_clockface_textview=0x1a2b;
        public static final int material_clockface_view=0x1a2c;
        public static final int material_radial_view_group=0x1a2d;
        public static final int material_textinput_timepicker=0x1a2e;
        public static final int material_time_chip=0x1a2f;
        public static final int material_time_input=0x1a30;
        public static final int material_timepicker=0x1a31;
        public static final int material_timepicker_dialog=0x1a32;
        public static final int material_timepicker_textinput_display=0x1a33;
        /**
         * middle_item_layout follows the material_ block because 'i' follows 'a' at the second
         * letter. The mine_ and mtrl_ names come after it in the same way.
         */
        public static final int middle_item_layout=0x1a34;
        public static final int mine_message_option_layout=0x1a35;
        public static final int mtrl_alert_dialog=0x1a36;
        public static final int mtrl_alert_dialog_actions=0x1a37;
        public static final int mtrl_alert_dialog_title=0x1a38;
        public static final int mtrl_alert_select_dialog_item=0x1a39;
        public static final int mtrl_alert_select_dialog_multichoice=0x1a3a;
        public static final int mtrl_alert_select_dialog_singlechoice=0x1a3b;
        public static final int mtrl_calendar_day=0x1a3c;
        public static final int mtrl_calendar_day_of_week=0x1a3d;
        public static final int mtrl_calendar_days_of_week=0x1a3e;
        public static final int mtrl_calendar_horizontal=0x1a3f;
        public static final int mtrl_calendar_month=0x1a40;
        public static final int mtrl_calendar_month_labeled=0x1a41;
        public static final int mtrl_calendar_month_navigation=0x1a42;
        public static final int mtrl_calendar_months=0x1a43;
        public static final int mtrl_calendar_vertical=0x1a44;
        public static final int mtrl_calendar_year=0x1a45;
        /**
         * mtrl_layout_snackbar (0x1a46) comes before mtrl_layout_snackbar_include (0x1a47). A name
         * that is a prefix of another always sorts first.
         */
        public static final int mtrl_layout_snackbar=0x1a46;
        public static final int mtrl_layout_snackbar_include=0x1a47;
        public static final int mtrl_picker_actions=0x1a48;
        /**
         * This is the last entry, at 0x1a49. A new name sorted after mtrl_picker_dialog would
         * continue at 0x1a4a if the one-step sequence is kept.
         */
        public static final int mtrl_picker_dialog=0x1a49;
    }
}

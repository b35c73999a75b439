package com.telvinex.jiuzw;

/**
 * Holds integer identifiers grouped by kind in nested classes, so a name reads as R2.style.X or
 * R2.string.Y. Every field is public static final int with a literal value, which makes each one a
 * compile-time constant. Java copies such values into the classes that use them when those classes
 * are compiled, so changing a number here has no effect on already compiled callers until they are
 * rebuilt too. Being constant is also what lets these names appear in switch case labels and
 * annotation arguments.
 */
public final class R2 {
    /**
     * Style identifiers. Within this group the values run from 8226 to 8397 with no gaps and no
     * repeats, so each name maps to exactly one number and each number to one name. A new entry
     * that reuses a number would make two names indistinguishable wherever only the int travels.
     */
    public static final class style {
        
        /**
         * The run of names is in plain character order, where capital letters sort before
         * lowercase ones. That is why every Widget_ entry and ZxingTheme come before anim_fade,
         * even though alphabetically by letter alone they would not.
         */
        public static final int Widget_AppCompat_Spinner = 8226;
        public static final int Widget_AppCompat_Spinner_DropDown = 8227;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8228;
        public static final int Widget_AppCompat_Spinner_Underlined = 8229;
        public static final int Widget_AppCompat_TextView = 8230;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8231;
        public static final int Widget_AppCompat_Toolbar = 8232;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8233;
        public static final int Widget_Compat_NotificationActionContainer = 8234;
        public static final int Widget_Compat_NotificationActionText = 8235;
        public static final int Widget_Design_AppBarLayout = 8236;
        public static final int Widget_Design_BottomNavigationView = 8237;
        public static final int Widget_Design_BottomSheet_Modal = 8238;
        public static final int Widget_Design_CollapsingToolbar = 8239;
        public static final int Widget_Design_FloatingActionButton = 8240;
        public static final int Widget_Design_NavigationView = 8241;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8242;
        public static final int Widget_Design_Snackbar = 8243;
        public static final int Widget_Design_TabLayout = 8244;
        public static final int Widget_Design_TextInputEditText = 8245;
        public static final int Widget_Design_TextInputLayout = 8246;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8247;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8248;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8249;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8250;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8251;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8252;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8253;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8254;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8255;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8256;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8257;
        public static final int Widget_MaterialComponents_Badge = 8258;
        public static final int Widget_MaterialComponents_BottomAppBar = 8259;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8260;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8261;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8262;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8263;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8264;
        public static final int Widget_MaterialComponents_BottomSheet = 8265;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8266;
        public static final int Widget_MaterialComponents_Button = 8267;
        public static final int Widget_MaterialComponents_Button_Icon = 8268;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8269;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8270;
        public static final int Widget_MaterialComponents_Button_TextButton = 8271;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8272;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8273;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8274;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8275;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8276;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8277;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8278;
        public static final int Widget_MaterialComponents_CardView = 8279;
        public static final int Widget_MaterialComponents_CheckedTextView = 8280;
        public static final int Widget_MaterialComponents_Chip_Action = 8281;
        public static final int Widget_MaterialComponents_Chip_Choice = 8282;
        public static final int Widget_MaterialComponents_Chip_Entry = 8283;
        public static final int Widget_MaterialComponents_Chip_Filter = 8284;
        public static final int Widget_MaterialComponents_ChipGroup = 8285;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8286;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8287;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8288;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8289;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8290;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8291;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8292;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8293;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8294;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8295;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8296;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8297;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8298;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8299;
        public static final int Widget_MaterialComponents_MaterialCalendar = 8300;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8301;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8302;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8303;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8304;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8305;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8306;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8307;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8308;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8309;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8310;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8311;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8312;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8313;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8314;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8315;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8316;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8317;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8318;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8319;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8320;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8321;
        public static final int Widget_MaterialComponents_NavigationView = 8322;
        public static final int Widget_MaterialComponents_PopupMenu = 8323;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8324;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8325;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8326;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8327;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8328;
        public static final int Widget_MaterialComponents_Slider = 8329;
        public static final int Widget_MaterialComponents_Snackbar = 8330;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8331;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8332;
        public static final int Widget_MaterialComponents_TabLayout = 8333;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8334;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8335;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8336;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8337;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8338;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8339;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8340;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8341;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8342;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8343;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8344;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8345;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8346;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8347;
        public static final int Widget_MaterialComponents_TextView = 8348;
        public static final int Widget_MaterialComponents_TimePicker = 8349;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8350;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8351;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8352;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8353;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8354;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8355;
        public static final int Widget_MaterialComponents_Toolbar = 8356;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8357;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8358;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8359;
        public static final int Widget_MaterialComponents_Tooltip = 8360;
        public static final int Widget_Support_CoordinatorLayout = 8361;
        /**
         * Last capitalised name in the group; the lowercase names start on the next line, and the
         * numbering continues straight across the boundary (8362, then 8363).
         */
        public static final int ZxingTheme = 8362;
        public static final int anim_fade = 8363;
        public static final int bottom_line_edit_text_style = 8364;
        public static final int chat_content_date_style = 8365;
        public static final int chat_text_date_style = 8366;
        public static final int chat_text_name_style = 8367;
        public static final int custom_dialog2 = 8368;
        public static final int customerDialog = 8369;
        public static final int devide_line_eee = 8370;
        public static final int dialog_no_inventory = 8371;
        /**
         * The trailing underscore makes this a separate constant from dialog_no_inventory above,
         * with its own value (8372 against 8371). Dropping the underscore in a reference silently
         * selects the other identifier rather than failing to compile.
         */
        public static final int dialog_no_inventory_ = 8372;
        public static final int dialogstyle = 8373;
        /**
         * Same pattern as dialog_no_inventory_: dialogstyle_ (8374) and dialogstyle (8373) are two
         * different constants, and a caller must name the one it means exactly.
         */
        public static final int dialogstyle_ = 8374;
        public static final int horizontal_slide = 8375;
        public static final int mRatingBar = 8376;
        public static final int normalNoPMText = 8377;
        public static final int normalText = 8378;
        public static final int nornal_style = 8379;
        public static final int picker_view_scale_anim = 8380;
        public static final int picker_view_slide_anim = 8381;
        /**
         * picture_WeChat_style sorts ahead of the picture_default_ entries because the capital W
         * precedes lowercase d in character order.
         */
        public static final int picture_WeChat_style = 8382;
        /**
         * The numbers here do not follow the line order: picture_default_preview_style is listed
         * first but holds 8384, while picture_default_style below it holds 8383. Any code that
         * derives an identifier from a neighbour's value by adding or subtracting one, or that
         * assumes listing order equals numeric order, would pick the wrong style at this spot.
         */
        public static final int picture_default_preview_style = 8384;
        /**
         * Holds 8383, one less than the entry above it; see the note on
         * picture_default_preview_style.
         */
        public static final int picture_default_style = 8383;
        public static final int pwStyle = 8385;
        public static final int style_dialog = 8386;
        public static final int text_flag_01 = 8387;
        public static final int ucrop_ImageViewWidgetIcon = 8388;
        public static final int ucrop_TextViewCropAspectRatio = 8389;
        public static final int ucrop_TextViewWidget = 8390;
        public static final int ucrop_TextViewWidgetText = 8391;
        public static final int ucrop_WrapperIconState = 8392;
        public static final int ucrop_WrapperRotateButton = 8393;
        public static final int upsdkDlDialog = 8394;
        public static final int video_popup_toast_anim = 8395;
        public static final int video_style_dialog_progress = 8396;
        /**
         * Highest style value, 8397. The string group below tops out at 7002, so the two groups'
         * ranges, 6848 to 7002 and 8226 to 8397, do not overlap in the values shown.
         */
        public static final int video_vertical_progressBar = 8397;
    }
    /**
     * String identifiers, consecutive from 6848 to 7002: 155 values for the 155 names listed. As
     * with styles, these are plain ints, so the compiler will not stop a string constant from
     * being passed where a style constant is expected; only the number decides which resource is
     * looked up.
     */
    public static final class string {
        /**
         * Entries starting with a capital letter come first, and the lowercase abc_ entries follow
         * from 6960 onward, again because capitals sort before lowercase letters.
         */
        public static final int Add_a_button_was_clicked = 6848;
        public static final int Add_a_friend = 6849;
        public static final int Add_group_members_fail = 6850;
        public static final int Agree_with_failure = 6851;
        public static final int Agreed_to_your_group_chat_application = 6852;
        public static final int Application_and_notify = 6853;
        public static final int Apply_to_the_group_of = 6854;
        public static final int Are_agree_with = 6855;
        public static final int Are_connected_to_each_other = 6856;
        public static final int Are_logged_out = 6857;
        public static final int Are_moving_to_blacklist = 6858;
        public static final int Are_removed = 6859;
        public static final int Cant_chat_with_yourself = 6860;
        public static final int Change_the_group_name = 6861;
        public static final int Confirm_password_cannot_be_empty = 6862;
        public static final int Connection_failure = 6863;
        public static final int Current_version = 6864;
        /**
         * Delete_failed and Delete_the_contact are adjacent but independent entries; the numbering
         * carries no meaning beyond uniqueness and order within this group.
         */
        public static final int Delete_failed = 6865;
        public static final int Delete_the_contact = 6866;
        public static final int Did_not_download = 6867;
        public static final int Dissolve_group_chat_tofail = 6868;
        public static final int Download_the_pictures = 6869;
        /**
         * The _new suffix makes this a different constant from Download_the_pictures above (6870
         * against 6869). Callers must use the exact name, since both compile.
         */
        public static final int Download_the_pictures_new = 6870;
        public static final int Empty_the_chat_record = 6871;
        public static final int Exit_the_group_chat = 6872;
        public static final int Exit_the_group_chat_failure = 6873;
        public static final int Failed_to_create_groups = 6874;
        public static final int Failed_to_download_file = 6875;
        public static final int Failed_to_get_group_chat_information = 6876;
        public static final int Failed_to_join_the_group_chat = 6877;
        public static final int File_does_not_exist = 6878;
        public static final int File_expired = 6879;
        public static final int Group_chat = 6880;
        public static final int Group_chat_information = 6881;
        public static final int Group_chat_profile = 6882;
        public static final int Group_name_cannot_be_empty = 6883;
        public static final int Group_of_Lord = 6884;
        public static final int Hands_free = 6885;
        public static final int Has_agreed_to = 6886;
        public static final int Has_agreed_to_your_friend_request = 6887;
        public static final int Has_been_cancelled = 6888;
        public static final int Has_refused_to = 6889;
        public static final int Have_downloaded = 6890;
        public static final int Image_expired = 6891;
        public static final int In_the_call = 6892;
        public static final int Into_the_blacklist = 6893;
        public static final int Introduction = 6894;
        public static final int Invite_you_to_join_a_group_chat = 6895;
        public static final int Is_download_voice_click_later = 6896;
        public static final int Is_landing = 6897;
        public static final int Is_moved_into_blacklist = 6898;
        public static final int Is_not_yet_connected_to_the_server = 6899;
        public static final int Is_sending_a_request = 6900;
        public static final int Is_the_registered = 6901;
        public static final int Is_to_create_a_group_chat = 6902;
        public static final int Is_to_get_the_address = 6903;
        public static final int Is_unblock = 6904;
        public static final int Join_the_group_chat = 6905;
        public static final int Log_Upload_failed = 6906;
        public static final int Log_uploaded_successfully = 6907;
        public static final int Login_failed = 6908;
        public static final int Logoff_notification = 6909;
        public static final int Making_sure_your_location = 6910;
        public static final int Modify_the_group_name_successful = 6911;
        public static final int Move_into_blacklist_failure = 6912;
        public static final int Move_into_blacklist_success = 6913;
        public static final int Move_into_the_blacklist_new = 6914;
        public static final int Network_error = 6915;
        public static final int Not_Set = 6916;
        public static final int Open_group_chat = 6917;
        public static final int Open_group_members_invited = 6918;
        public static final int Open_the_equipment_failure = 6919;
        public static final int Password_cannot_be_empty = 6920;
        public static final int Please_enter_a_username = 6921;
        public static final int Recording_without_permission = 6922;
        public static final int Refused = 6923;
        public static final int Registered_successfully = 6924;
        public static final int Remove_the_notification = 6925;
        public static final int Removed_from_the_failure = 6926;
        public static final int Request_add_buddy_failure = 6927;
        public static final int Request_to_add_you_as_a_friend = 6928;
        public static final int Request_to_join = 6929;
        public static final int Select_the_contact = 6930;
        public static final int Send_the_following_pictures = 6931;
        public static final int Send_voice_need_sdcard_support = 6932;
        public static final int Shielding_of_the_message = 6933;
        public static final int The_delete_button_is_clicked = 6934;
        public static final int The_file_is_not_greater_than_10_m = 6935;
        public static final int The_new_group_chat = 6936;
        public static final int The_other_is_hang_up = 6937;
        public static final int The_other_is_not_online = 6938;
        public static final int The_other_is_on_the_phone = 6939;
        /**
         * Two near-identical names hold different values: The_other_is_on_the_phone is 6939 and
         * this one is 6940. Editing one does not affect the other.
         */
        public static final int The_other_is_on_the_phone_please = 6940;
        public static final int The_other_party_did_not_answer = 6941;
        /**
         * Same as the pair above: The_other_party_did_not_answer (6941) and
         * The_other_party_did_not_answer_new (6942) are two separate identifiers.
         */
        public static final int The_other_party_did_not_answer_new = 6942;
        public static final int The_other_party_has_refused_to = 6943;
        public static final int The_other_party_is_not_online = 6944;
        public static final int The_other_party_refused_to_accept = 6945;
        public static final int The_recording_time_is_too_short = 6946;
        public static final int The_video_to_start = 6947;
        public static final int This_user_is_already_your_friend = 6948;
        public static final int To_join_the_chat = 6949;
        public static final int Two_input_password = 6950;
        public static final int Upload_the_log = 6951;
        public static final int User_already_exists = 6952;
        public static final int User_name_cannot_be_empty = 6953;
        public static final int Version_number_is_wrong = 6954;
        public static final int Video_expired = 6955;
        public static final int Video_footage = 6956;
        public static final int Whether_the_public = 6957;
        public static final int Whether_to_empty_all_chats = 6958;
        public static final int Whether_to_send = 6959;
        /**
         * First lowercase string entry. From here the values keep counting up one per line, with
         * no gap at the change of case.
         */
        public static final int abc_action_bar_home_description = 6960;
        public static final int abc_action_bar_up_description = 6961;
        public static final int abc_action_menu_overflow_description = 6962;
        public static final int abc_action_mode_done = 6963;
        public static final int abc_activity_chooser_view_see_all = 6964;
        public static final int abc_activitychooserview_choose_application = 6965;
        public static final int abc_capital_off = 6966;
        public static final int abc_capital_on = 6967;
        public static final int abc_menu_alt_shortcut_label = 6968;
        public static final int abc_menu_ctrl_shortcut_label = 6969;
        public static final int abc_menu_delete_shortcut_label = 6970;
        public static final int abc_menu_enter_shortcut_label = 6971;
        public static final int abc_menu_function_shortcut_label = 6972;
        public static final int abc_menu_meta_shortcut_label = 6973;
        public static final int abc_menu_shift_shortcut_label = 6974;
        public static final int abc_menu_space_shortcut_label = 6975;
        public static final int abc_menu_sym_shortcut_label = 6976;
        public static final int abc_prepend_shortcut_label = 6977;
        public static final int abc_search_hint = 6978;
        public static final int abc_searchview_description_clear = 6979;
        public static final int abc_searchview_description_query = 6980;
        public static final int abc_searchview_description_search = 6981;
        public static final int abc_searchview_description_submit = 6982;
        public static final int abc_searchview_description_voice = 6983;
        public static final int abc_shareactionprovider_share_with = 6984;
        public static final int abc_shareactionprovider_share_with_application = 6985;
        public static final int abc_toolbar_collapse_description = 6986;
        public static final int add_friend = 6987;
        public static final int add_public_group_chat = 6988;
        public static final int address_book = 6989;
        /**
         * The agc_ entries use long hexadecimal-looking names as they stand. Their values continue
         * the same sequence, 6990 through 7002, one per line. The names are ordinary Java
         * identifiers, so any reference must spell the whole name exactly.
         */
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 6990;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 6991;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 6992;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 6993;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 6994;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 6995;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 6996;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 6997;
        public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 6998;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 6999;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 7000;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 7001;
        /**
         * Highest string value, 7002. An entry added after this one without renumbering the rest
         * would take 7003, which is still below the first style value of 8226, so the two groups
         * would stay apart.
         */
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 7002;
    }
}

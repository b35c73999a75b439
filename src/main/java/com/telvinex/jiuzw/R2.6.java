package com.telvinex.jiuzw;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * It can appear in switch case labels and annotation arguments. Javac also copies the number into
 * each class that reads it, so a changed value only reaches callers that are recompiled.
 */
public final class R2 {
  /**
   * Animation constants run without gaps from 1 to 89, one value per name, in ascending order of
   * name.
   */
  public static final class anim {
    /**
     * Numbering starts at 1 here. Zero is never used as a value in this class.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * Names sort by raw character code, so every "btn_" entry comes before "come_in_open". Adding
     * or removing a name in the middle would shift every later value by one.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    public static final int come_in_open = 25;

    public static final int design_bottom_sheet_slide_in = 26;

    public static final int design_bottom_sheet_slide_out = 27;

    public static final int design_snackbar_in = 28;

    public static final int design_snackbar_out = 29;

    public static final int dialog_dismiss = 30;

    public static final int dialog_show = 31;

    public static final int fade_in = 32;

    public static final int fade_out = 33;

    public static final int from_middle = 34;

    public static final int goods_select_anim_in = 35;

    public static final int goods_select_anim_out = 36;

    public static final int head_in = 37;

    public static final int head_out = 38;

    public static final int hold = 39;

    public static final int mtrl_bottom_sheet_slide_in = 40;

    public static final int mtrl_bottom_sheet_slide_out = 41;

    public static final int mtrl_card_lowers_interpolator = 42;

    public static final int pickerview_dialog_scale_in = 43;

    public static final int pickerview_dialog_scale_out = 44;

    public static final int pickerview_slide_in_bottom = 45;

    public static final int pickerview_slide_out_bottom = 46;

    public static final int picture_anim_album_dismiss = 47;

    public static final int picture_anim_album_show = 48;

    public static final int picture_anim_anticipate_interpolator = 49;

    public static final int picture_anim_down_out = 50;

    public static final int picture_anim_enter = 51;

    public static final int picture_anim_exit = 52;

    public static final int picture_anim_fade_in = 53;

    public static final int picture_anim_fade_out = 54;

    public static final int picture_anim_modal_in = 55;

    public static final int picture_anim_modal_out = 56;

    public static final int picture_anim_overshoot_interpolator = 57;

    public static final int picture_anim_up_in = 58;

    public static final int popup_in = 59;

    public static final int popup_out = 60;

    public static final int popwindow_anim_bottom_in = 61;

    public static final int popwindow_anim_bottom_out = 62;

    public static final int popwindow_anim_in = 63;

    public static final int popwindow_anim_out = 64;

    public static final int popwindow_anim_top_in = 65;

    public static final int popwindow_anim_top_out = 66;

    public static final int progressbar_anim = 67;

    public static final int push_bottom_in = 68;

    public static final int push_bottom_out = 69;

    public static final int push_top_in = 70;

    /**
     * "push_top_in" sorts before "push_top_in2" because a name that is a prefix of another comes
     * first. That gives 70, then 71, then 72 for "push_top_out".
     */
    public static final int push_top_in2 = 71;

    public static final int push_top_out = 72;

    public static final int push_top_out2 = 73;

    public static final int share_activity_enter_animation = 74;

    public static final int share_activity_exit_animation = 75;

    public static final int slide_in_from_left = 76;

    public static final int slide_in_from_right = 77;

    public static final int slide_out_to_left = 78;

    public static final int slide_out_to_right = 79;

    public static final int tip = 80;

    public static final int to_middle = 81;

    public static final int ucrop_anim_fade_in = 82;

    public static final int ucrop_close = 83;

    public static final int ucrop_item_animation_fall_down = 84;

    public static final int ucrop_layout_animation_fall_down = 85;

    public static final int ucrop_loader_circle_path = 86;

    public static final int ucrop_loader_circle_scale = 87;

    public static final int voice_from_icon = 88;

    /**
     * This is the last animation value, 89. With 1 as the first, the block holds exactly 89 names.
     */
    public static final int voice_to_icon = 89;
  }

  /**
   * Attribute constants run without gaps from 1064 to 1397, which is 334 names. That range does
   * not overlap the animation range 1 to 89, so a value from one block never equals a value from
   * the other.
   */
  public static final class attr {
    /**
     * The attribute numbering continues from 1064 and does not restart at 1. Code that compares
     * these values against the animation values can rely on them being different.
     */
    public static final int show_timeout = 1064;

    public static final int shrinkMotionSpec = 1065;

    public static final int shutter_background_color = 1066;

    /**
     * Ordering compares character codes, so uppercase letters come before lowercase ones.
     * "siArrowPosition" through "siTriangleHeight" take 1067 to 1079. "singleChoiceItemLayout"
     * then gets 1080, because 'T' has a lower code than 'n'.
     */
    public static final int siArrowPosition = 1067;

    public static final int siBorderAlpha = 1068;

    public static final int siBorderColor = 1069;

    public static final int siBorderType = 1070;

    public static final int siBorderWidth = 1071;

    public static final int siForeground = 1072;

    public static final int siRadius = 1073;

    public static final int siShape = 1074;

    public static final int siSquare = 1075;

    public static final int siStrokeCap = 1076;

    public static final int siStrokeJoin = 1077;

    public static final int siStrokeMiter = 1078;

    public static final int siTriangleHeight = 1079;

    public static final int singleChoiceItemLayout = 1080;

    public static final int singleLine = 1081;

    public static final int singleSelection = 1082;

    /**
     * This is a plain number in the attribute block, like its neighbours. Its name alone sets
     * where it falls in the sequence.
     */
    public static final int sizePercent = 1083;

    public static final int sliderStyle = 1084;

    public static final int snackbarButtonStyle = 1085;

    public static final int snackbarStyle = 1086;

    public static final int snackbarTextViewStyle = 1087;

    public static final int spanCount = 1088;

    public static final int spinBars = 1089;

    public static final int spinnerDropDownItemStyle = 1090;

    public static final int spinnerStyle = 1091;

    public static final int splitTrack = 1092;

    public static final int src = 1093;

    public static final int srcCompat = 1094;

    /**
     * The "srl" names fill 1095 to 1162 without a gap, which is 68 consecutive values. A new "srl"
     * name would push every later attribute, up to "zoomEnabled", up by one.
     */
    public static final int srlAccentColor = 1095;

    public static final int srlAnimatingColor = 1096;

    public static final int srlClassicsSpinnerStyle = 1097;

    public static final int srlDisableContentWhenLoading = 1098;

    public static final int srlDisableContentWhenRefresh = 1099;

    public static final int srlDragRate = 1100;

    public static final int srlDrawableArrow = 1101;

    public static final int srlDrawableArrowSize = 1102;

    public static final int srlDrawableMarginRight = 1103;

    public static final int srlDrawableProgress = 1104;

    public static final int srlDrawableProgressSize = 1105;

    public static final int srlDrawableSize = 1106;

    public static final int srlEnableAutoLoadMore = 1107;

    public static final int srlEnableClipFooterWhenFixedBehind = 1108;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1109;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1110;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1111;

    public static final int srlEnableFooterTranslationContent = 1112;

    public static final int srlEnableHeaderTranslationContent = 1113;

    public static final int srlEnableHorizontalDrag = 1114;

    public static final int srlEnableLastTime = 1115;

    public static final int srlEnableLoadMore = 1116;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1117;

    public static final int srlEnableNestedScrolling = 1118;

    public static final int srlEnableOverScrollBounce = 1119;

    public static final int srlEnableOverScrollDrag = 1120;

    public static final int srlEnablePreviewInEditMode = 1121;

    public static final int srlEnablePullToCloseTwoLevel = 1122;

    public static final int srlEnablePureScrollMode = 1123;

    public static final int srlEnableRefresh = 1124;

    public static final int srlEnableScrollContentWhenLoaded = 1125;

    public static final int srlEnableScrollContentWhenRefreshed = 1126;

    public static final int srlEnableTwoLevel = 1127;

    public static final int srlFinishDuration = 1128;

    public static final int srlFixedFooterViewId = 1129;

    public static final int srlFixedHeaderViewId = 1130;

    public static final int srlFloorDuration = 1131;

    /**
     * "srlFloorRage" (1132) and "srlFloorRate" (1133) are separate constants with their own
     * values. The same holds for "srlMaxRage" and "srlMaxRate" (1144, 1145) and for
     * "srlRefreshRage" and "srlRefreshRate" (1149, 1150). Merging or renaming one of a pair
     * changes which number callers receive.
     */
    public static final int srlFloorRage = 1132;

    public static final int srlFloorRate = 1133;

    public static final int srlFooterHeight = 1134;

    public static final int srlFooterInsetStart = 1135;

    public static final int srlFooterMaxDragRate = 1136;

    public static final int srlFooterTranslationViewId = 1137;

    public static final int srlFooterTriggerRate = 1138;

    public static final int srlHeaderHeight = 1139;

    public static final int srlHeaderInsetStart = 1140;

    public static final int srlHeaderMaxDragRate = 1141;

    public static final int srlHeaderTranslationViewId = 1142;

    public static final int srlHeaderTriggerRate = 1143;

    public static final int srlMaxRage = 1144;

    public static final int srlMaxRate = 1145;

    public static final int srlNormalColor = 1146;

    public static final int srlPrimaryColor = 1147;

    public static final int srlReboundDuration = 1148;

    public static final int srlRefreshRage = 1149;

    public static final int srlRefreshRate = 1150;

    public static final int srlTextFailed = 1151;

    public static final int srlTextFinish = 1152;

    public static final int srlTextLoading = 1153;

    public static final int srlTextNothing = 1154;

    public static final int srlTextPulling = 1155;

    public static final int srlTextRefreshing = 1156;

    public static final int srlTextRelease = 1157;

    public static final int srlTextSecondary = 1158;

    public static final int srlTextSizeTime = 1159;

    public static final int srlTextSizeTitle = 1160;

    public static final int srlTextTimeMarginTop = 1161;

    public static final int srlTextUpdate = 1162;

    public static final int stackFromEnd = 1163;

    public static final int staggered = 1164;

    public static final int starCount = 1165;

    public static final int starEmpty = 1166;

    public static final int starFill = 1167;

    public static final int starHalf = 1168;

    public static final int starImageHeight = 1169;

    public static final int starImagePadding = 1170;

    public static final int starImageWidth = 1171;

    /**
     * "starNum" (1172) comes before "startIconCheckable" (1173) because uppercase 'N' has a lower
     * code than lowercase 't'.
     */
    public static final int starNum = 1172;

    public static final int startIconCheckable = 1173;

    public static final int startIconContentDescription = 1174;

    public static final int startIconDrawable = 1175;

    public static final int startIconTint = 1176;

    public static final int startIconTintMode = 1177;

    public static final int state_above_anchor = 1178;

    public static final int state_collapsed = 1179;

    public static final int state_collapsible = 1180;

    public static final int state_dragged = 1181;

    public static final int state_liftable = 1182;

    public static final int state_lifted = 1183;

    public static final int statusBarBackground = 1184;

    public static final int statusBarForeground = 1185;

    public static final int statusBarScrim = 1186;

    public static final int strokeColor = 1187;

    public static final int strokeWidth = 1188;

    public static final int stuckShadowDrawable = 1189;

    public static final int stuckShadowHeight = 1190;

    public static final int subMenuArrow = 1191;

    public static final int submitBackground = 1192;

    public static final int subtitle = 1193;

    public static final int subtitleTextAppearance = 1194;

    public static final int subtitleTextColor = 1195;

    public static final int subtitleTextStyle = 1196;

    public static final int suffixText = 1197;

    public static final int suffixTextAppearance = 1198;

    public static final int suffixTextColor = 1199;

    public static final int suggestionRowLayout = 1200;

    public static final int surface_type = 1201;

    public static final int swipeEnable = 1202;

    public static final int switchCloseImage = 1203;

    public static final int switchMinWidth = 1204;

    public static final int switchOpenImage = 1205;

    public static final int switchPadding = 1206;

    public static final int switchStatus = 1207;

    public static final int switchStyle = 1208;

    public static final int switchTextAppearance = 1209;

    public static final int tabBackground = 1210;

    public static final int tabContentStart = 1211;

    public static final int tabGravity = 1212;

    public static final int tabIconTint = 1213;

    public static final int tabIconTintMode = 1214;

    /**
     * A bare prefix sorts ahead of its longer forms. "tabIndicator" is 1215, and
     * "tabIndicatorAnimationDuration" follows at 1216.
     */
    public static final int tabIndicator = 1215;

    public static final int tabIndicatorAnimationDuration = 1216;

    public static final int tabIndicatorAnimationMode = 1217;

    public static final int tabIndicatorColor = 1218;

    public static final int tabIndicatorFullWidth = 1219;

    public static final int tabIndicatorGravity = 1220;

    public static final int tabIndicatorHeight = 1221;

    public static final int tabInlineLabel = 1222;

    public static final int tabMaxWidth = 1223;

    public static final int tabMinWidth = 1224;

    public static final int tabMode = 1225;

    public static final int tabPadding = 1226;

    public static final int tabPaddingBottom = 1227;

    public static final int tabPaddingEnd = 1228;

    public static final int tabPaddingStart = 1229;

    public static final int tabPaddingTop = 1230;

    public static final int tabRippleColor = 1231;

    public static final int tabSelectedTextColor = 1232;

    public static final int tabStyle = 1233;

    public static final int tabTextAppearance = 1234;

    public static final int tabTextColor = 1235;

    public static final int tabUnboundedRipple = 1236;

    public static final int targetId = 1237;

    public static final int telltales_tailColor = 1238;

    public static final int telltales_tailScale = 1239;

    public static final int telltales_velocityMode = 1240;

    public static final int textAllCaps = 1241;

    public static final int textAppearanceBody1 = 1242;

    public static final int textAppearanceBody2 = 1243;

    public static final int textAppearanceButton = 1244;

    public static final int textAppearanceCaption = 1245;

    public static final int textAppearanceHeadline1 = 1246;

    public static final int textAppearanceHeadline2 = 1247;

    public static final int textAppearanceHeadline3 = 1248;

    public static final int textAppearanceHeadline4 = 1249;

    public static final int textAppearanceHeadline5 = 1250;

    public static final int textAppearanceHeadline6 = 1251;

    public static final int textAppearanceLargePopupMenu = 1252;

    public static final int textAppearanceLineHeightEnabled = 1253;

    public static final int textAppearanceListItem = 1254;

    public static final int textAppearanceListItemSecondary = 1255;

    public static final int textAppearanceListItemSmall = 1256;

    public static final int textAppearanceOverline = 1257;

    public static final int textAppearancePopupMenuHeader = 1258;

    public static final int textAppearanceSearchResultSubtitle = 1259;

    public static final int textAppearanceSearchResultTitle = 1260;

    public static final int textAppearanceSmallPopupMenu = 1261;

    public static final int textAppearanceSubtitle1 = 1262;

    public static final int textAppearanceSubtitle2 = 1263;

    public static final int textColorAlertDialogListItem = 1264;

    public static final int textColorSearchUrl = 1265;

    public static final int textEndPadding = 1266;

    public static final int textInputLayoutFocusedRectEnabled = 1267;

    public static final int textInputStyle = 1268;

    public static final int textLocale = 1269;

    public static final int textStartPadding = 1270;

    public static final int textTitleStyle = 1271;

    /**
     * "thPrimaryColor" (1272) comes before "theme" (1273) because 'P' sorts before 'e' by
     * character code.
     */
    public static final int thPrimaryColor = 1272;

    public static final int theme = 1273;

    public static final int themeLineHeight = 1274;

    public static final int thickness = 1275;

    public static final int thumbColor = 1276;

    public static final int thumbElevation = 1277;

    public static final int thumbRadius = 1278;

    public static final int thumbStrokeColor = 1279;

    public static final int thumbStrokeWidth = 1280;

    public static final int thumbTextPadding = 1281;

    public static final int thumbTint = 1282;

    public static final int thumbTintMode = 1283;

    public static final int tickColor = 1284;

    public static final int tickColorActive = 1285;

    public static final int tickColorInactive = 1286;

    public static final int tickMark = 1287;

    public static final int tickMarkTint = 1288;

    public static final int tickMarkTintMode = 1289;

    public static final int tickVisible = 1290;

    public static final int tileBackgroundColor = 1291;

    public static final int time_bar_min_update_interval = 1292;

    public static final int tint = 1293;

    public static final int tintMode = 1294;

    public static final int title = 1295;

    public static final int titleBarBackground = 1296;

    public static final int titleBarLeftImage = 1297;

    public static final int titleBarRightImage = 1298;

    public static final int titleBarTitle = 1299;

    public static final int titleEnabled = 1300;

    public static final int titleMargin = 1301;

    public static final int titleMarginBottom = 1302;

    public static final int titleMarginEnd = 1303;

    public static final int titleMarginStart = 1304;

    public static final int titleMarginTop = 1305;

    public static final int titleMargins = 1306;

    public static final int titleTextAppearance = 1307;

    public static final int titleTextColor = 1308;

    public static final int titleTextStyle = 1309;

    public static final int toolbarId = 1310;

    public static final int toolbarNavigationButtonStyle = 1311;

    public static final int toolbarStyle = 1312;

    public static final int tooltipForegroundColor = 1313;

    public static final int tooltipFrameBackground = 1314;

    public static final int tooltipStyle = 1315;

    public static final int tooltipText = 1316;

    /**
     * Underscores sort between uppercase and lowercase letters. "touchRegionId" is 1319,
     * "touch_target_height" is 1320 and "touchable" is 1321, because the codes order as 'R' < '_'
     * < 'a'.
     */
    public static final int touchAnchorId = 1317;

    public static final int touchAnchorSide = 1318;

    public static final int touchRegionId = 1319;

    public static final int touch_target_height = 1320;

    public static final int touchable = 1321;

    public static final int track = 1322;

    public static final int trackColor = 1323;

    public static final int trackColorActive = 1324;

    public static final int trackColorInactive = 1325;

    public static final int trackCornerRadius = 1326;

    public static final int trackHeight = 1327;

    public static final int trackThickness = 1328;

    public static final int trackTint = 1329;

    public static final int trackTintMode = 1330;

    public static final int transitionDisable = 1331;

    public static final int transitionEasing = 1332;

    public static final int transitionFlags = 1333;

    public static final int transitionPathRotate = 1334;

    public static final int transitionShapeAppearance = 1335;

    public static final int triggerId = 1336;

    public static final int triggerReceiver = 1337;

    public static final int triggerSlack = 1338;

    public static final int ttcIndex = 1339;

    public static final int ucrop_artv_ratio_title = 1340;

    public static final int ucrop_artv_ratio_x = 1341;

    public static final int ucrop_artv_ratio_y = 1342;

    public static final int ucrop_aspect_ratio_x = 1343;

    public static final int ucrop_aspect_ratio_y = 1344;

    public static final int ucrop_circle_dimmed_layer = 1345;

    public static final int ucrop_dimmed_color = 1346;

    public static final int ucrop_frame_color = 1347;

    public static final int ucrop_frame_stroke_size = 1348;

    public static final int ucrop_grid_color = 1349;

    public static final int ucrop_grid_column_count = 1350;

    public static final int ucrop_grid_row_count = 1351;

    public static final int ucrop_grid_stroke_size = 1352;

    public static final int ucrop_show_frame = 1353;

    public static final int ucrop_show_grid = 1354;

    public static final int ucrop_show_oval_crop_frame = 1355;

    public static final int unplayed_color = 1356;

    public static final int useCompatPadding = 1357;

    public static final int useMaterialThemeColors = 1358;

    public static final int use_artwork = 1359;

    public static final int use_controller = 1360;

    public static final int values = 1361;

    public static final int verticalOffset = 1362;

    public static final int viewInflaterClass = 1363;

    public static final int visibilityMode = 1364;

    public static final int voiceIcon = 1365;

    public static final int vpiTabPageIndicatorStyle = 1366;

    public static final int warmth = 1367;

    public static final int waveDecay = 1368;

    public static final int waveOffset = 1369;

    public static final int wavePeriod = 1370;

    public static final int waveShape = 1371;

    public static final int waveVariesBy = 1372;

    public static final int wheelview_dividerColor = 1373;

    public static final int wheelview_dividerWidth = 1374;

    public static final int wheelview_gravity = 1375;

    public static final int wheelview_lineSpacingMultiplier = 1376;

    public static final int wheelview_textColorCenter = 1377;

    public static final int wheelview_textColorOut = 1378;

    public static final int wheelview_textSize = 1379;

    public static final int windowActionBar = 1380;

    public static final int windowActionBarOverlay = 1381;

    public static final int windowActionModeOverlay = 1382;

    public static final int windowFixedHeightMajor = 1383;

    public static final int windowFixedHeightMinor = 1384;

    public static final int windowFixedWidthMajor = 1385;

    public static final int windowFixedWidthMinor = 1386;

    public static final int windowMinWidthMajor = 1387;

    public static final int windowMinWidthMinor = 1388;

    public static final int windowNoTitle = 1389;

    public static final int wshAccentColor = 1390;

    public static final int wshPrimaryColor = 1391;

    public static final int wshShadowColor = 1392;

    public static final int wshShadowRadius = 1393;

    public static final int yearSelectedStyle = 1394;

    public static final int yearStyle = 1395;

    public static final int yearTodayStyle = 1396;

    /**
     * This is the last attribute value, 1397. Adding 1064 to the 334 names and subtracting one
     * gives this number, so a count mismatch here means a value was skipped or duplicated.
     */
    public static final int zoomEnabled = 1397;
  }
}

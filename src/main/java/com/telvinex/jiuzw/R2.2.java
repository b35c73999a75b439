package com.telvinex.jiuzw;

/**
 * Holds nothing but the nested style class below. Every member is a static constant, so callers
 * never need an R2 instance and read the numbers straight off the type.
 */
public final class R2 {

    /**
     * Each constant carries its own explicit number, so moving, grouping or sorting these lines
     * changes no value at run time. Renaming a constant, on the other hand, breaks every caller
     * that names it, at compile time. The numbers are not unique by construction. Nothing here
     * stops two names sharing one value, so any added entry has to be checked against the whole
     * block.
     */
    public static final class style {
        /**
         * Every field is a public static final int with a literal initializer, which makes it a
         * compile-time constant. javac copies the number into each class that reads it, so a
         * caller compiled earlier keeps the old number until it is rebuilt. Being constant
         * expressions also lets these fields appear as switch case labels and annotation values.
         * Two equal values used as labels in one switch are a compile error.
         */
        public static final int CardView = 7822;
        public static final int CardView_Dark = 7823;
        public static final int CardView_Light = 7824;
        public static final int CoordinatorLayoutTheme = 7825;
        public static final int CustomPopWindowBottomStyle = 7826;
        public static final int CustomPopWindowStyle = 7827;
        public static final int CustomPopWindowTopStyle = 7828;
        public static final int EmptyTheme = 7829;
        public static final int ExoMediaButton = 7830;
        public static final int ExoMediaButton_FastForward = 7831;
        public static final int ExoMediaButton_Next = 7832;
        public static final int ExoMediaButton_Pause = 7833;
        public static final int ExoMediaButton_Play = 7834;
        public static final int ExoMediaButton_Previous = 7835;
        public static final int ExoMediaButton_Rewind = 7836;
        public static final int ExoMediaButton_VR = 7837;
        public static final int GoodsSelectStyle = 7838;
        public static final int HeadScale = 7839;
        public static final int InputEditStyle = 7840;
        public static final int InputTitleStyle = 7841;
        public static final int MaterialAlertDialog_MaterialComponents = 7842;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 7843;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 7844;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 7845;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 7846;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 7847;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 7848;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 7849;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 7850;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 7851;
        public static final int MyAlertDialog = 7852;
        public static final int MyDialogStyle = 7853;
        public static final int MyDialogStyleBottom = 7854;
        public static final int MyDialogStyleTop = 7855;
        public static final int MyTransparent = 7856;
        public static final int MyTransparent2 = 7857;
        public static final int NavPage = 7858;
        public static final int Permission = 7859;
        public static final int Permission_MatchParent = 7860;
        public static final int Permission_Theme = 7861;
        public static final int Permission_Theme_Activity = 7862;
        public static final int Permission_Theme_Activity_Transparent = 7863;
        public static final int Permission_Theme_Dialog = 7864;
        public static final int Permission_Theme_Dialog_Transparent = 7865;
        public static final int Permission_Theme_Dialog_Wait = 7866;
        public static final int Permission_Widget = 7867;
        public static final int Permission_Widget_Progress = 7868;
        public static final int Permission_Widget_Progress_Wait = 7869;
        public static final int Permission_WrapContent = 7870;
        /**
         * The numbers follow a name order in which '_' ranks before any letter, while the lines
         * here follow plain character order. That is why the Picture_Theme_ entries, numbered 7871
         * to 7874, sit below PictureTheme entries numbered 7875 to 7877. Code that walks these
         * fields must not assume the values rise line by line.
         */
        public static final int PictureThemeDialogFragmentAnim = 7875;
        public static final int PictureThemeDialogWindowStyle = 7876;
        public static final int PictureThemeWindowStyle = 7877;
        public static final int Picture_Theme_AlertDialog = 7871;
        public static final int Picture_Theme_Dialog = 7872;
        public static final int Picture_Theme_Dialog_AudioStyle = 7873;
        public static final int Picture_Theme_Translucent = 7874;
        /**
         * From here through TextAppearanceAppCompat_Display2 the values run upward again from
         * 7878, picking up right after PictureThemeWindowStyle at 7877.
         */
        public static final int Platform_AppCompat = 7878;
        public static final int Platform_AppCompat_Light = 7879;
        public static final int Platform_MaterialComponents = 7880;
        public static final int Platform_MaterialComponents_Dialog = 7881;
        public static final int Platform_MaterialComponents_Light = 7882;
        public static final int Platform_MaterialComponents_Light_Dialog = 7883;
        public static final int Platform_ThemeOverlay_AppCompat = 7884;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 7885;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 7886;
        public static final int Platform_V21_AppCompat = 7887;
        public static final int Platform_V21_AppCompat_Light = 7888;
        public static final int Platform_V25_AppCompat = 7889;
        public static final int Platform_V25_AppCompat_Light = 7890;
        public static final int Platform_Widget_AppCompat_Spinner = 7891;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 7892;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 7893;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 7894;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 7895;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 7896;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 7897;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7898;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7899;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7900;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7901;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7902;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7903;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7904;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7905;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7906;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7907;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7908;
        public static final int ShapeAppearance_MaterialComponents = 7909;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 7910;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 7911;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 7912;
        public static final int ShapeAppearance_MaterialComponents_Test = 7913;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 7914;
        /**
         * Same underscore-first numbering. ShapeAppearance_MaterialComponents_Tooltip takes 7914,
         * and ShapeAppearanceOverlay follows at 7915. "ShapeAppearance_" ranks ahead of
         * "ShapeAppearanceO".
         */
        public static final int ShapeAppearanceOverlay = 7915;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 7916;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 7917;
        public static final int ShapeAppearanceOverlay_Cut = 7918;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 7919;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 7920;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 7921;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 7922;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 7923;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7924;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 7925;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 7926;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 7927;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 7928;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 7929;
        public static final int ShoppingCatNumber = 7930;
        /**
         * These TestStyle and TestTheme entries are numbered 7936 to 7941, after the Test_ entries
         * declared below them at 7931 to 7935. The numbering puts "Test_" ahead of "TestS" and
         * "TestT", which is the reverse of the line order.
         */
        public static final int TestStyleWithLineHeight = 7936;
        public static final int TestStyleWithLineHeightAppearance = 7937;
        public static final int TestStyleWithThemeLineHeightAttribute = 7938;
        public static final int TestStyleWithoutLineHeight = 7939;
        public static final int TestThemeWithLineHeight = 7940;
        public static final int TestThemeWithLineHeightDisabled = 7941;
        /**
         * The lowest Test_ value, 7931, comes directly after ShoppingCatNumber at 7930.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7931;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 7932;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 7933;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 7934;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7935;
        /**
         * This run climbs one per line from 7942 and is the highest-numbered block in the class.
         * The next line drops back to 7662.
         */
        public static final int TextAppearance_AppCompat = 7942;
        public static final int TextAppearance_AppCompat_Body1 = 7943;
        public static final int TextAppearance_AppCompat_Body2 = 7944;
        public static final int TextAppearance_AppCompat_Button = 7945;
        public static final int TextAppearance_AppCompat_Caption = 7946;
        public static final int TextAppearance_AppCompat_Display1 = 7947;
        public static final int TextAppearance_AppCompat_Display2 = 7948;
        /**
         * The Base_ entries hold the lowest values here, from 7662 up to 7821, although they are
         * declared last. Base_Widget_MaterialComponents_TextView at 7821 is followed numerically
         * by CardView at 7822, the first line of the class.
         */
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7662;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7663;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7664;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7665;
        /**
         * Base_ThemeOverlay_ entries are numbered 7700 to 7711, above every Base_Theme_ entry
         * (7666 to 7699) declared after them. "ThemeO" ranks after "Theme_" in the numbering.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7700;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7701;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7702;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7703;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7704;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7705;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7706;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7707;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7708;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7709;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7710;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7711;
        public static final int Base_Theme_AppCompat = 7666;
        public static final int Base_Theme_AppCompat_CompactMenu = 7667;
        public static final int Base_Theme_AppCompat_Dialog = 7668;
        /**
         * This line breaks the count on purpose. The Dialog_ variants below take 7669, 7670 and
         * 7671, and DialogWhenLarge comes after them at 7672. "Dialog_" ranks before "DialogW".
         * The Light and MaterialComponents groups repeat the pattern: 7679 after 7676 to 7678,
         * 7688 after 7684 to 7687, and 7698 after 7694 to 7697.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7672;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7669;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7670;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7671;
        public static final int Base_Theme_AppCompat_Light = 7673;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7674;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7675;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7679;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7676;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7677;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7678;
        public static final int Base_Theme_MaterialComponents = 7680;
        public static final int Base_Theme_MaterialComponents_Bridge = 7681;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7682;
        public static final int Base_Theme_MaterialComponents_Dialog = 7683;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7688;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7684;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7685;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7686;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7687;
        public static final int Base_Theme_MaterialComponents_Light = 7689;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7690;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7691;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7692;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7693;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7698;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7694;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7695;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7696;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7697;
        public static final int Base_Theme_NoActionBar = 7699;
        /**
         * The V14 group numbers its Theme_ entries first (7712 to 7720) and its ThemeOverlay_
         * entries after (7721 to 7723), while the lines list the overlays first.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7721;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7722;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7723;
        public static final int Base_V14_Theme_MaterialComponents = 7712;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7713;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7714;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7715;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7716;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7717;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7718;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7719;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7720;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 7732, above the V21 Theme_ entries below it
         * (7724 to 7731). Base_V22 then resumes at 7733.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7732;
        public static final int Base_V21_Theme_AppCompat = 7724;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7725;
        public static final int Base_V21_Theme_AppCompat_Light = 7726;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7727;
        public static final int Base_V21_Theme_MaterialComponents = 7728;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7729;
        public static final int Base_V21_Theme_MaterialComponents_Light = 7730;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7731;
        public static final int Base_V22_Theme_AppCompat = 7733;
        public static final int Base_V22_Theme_AppCompat_Light = 7734;
        public static final int Base_V23_Theme_AppCompat = 7735;
        public static final int Base_V23_Theme_AppCompat_Light = 7736;
        public static final int Base_V26_Theme_AppCompat = 7737;
        public static final int Base_V26_Theme_AppCompat_Light = 7738;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7739;
        public static final int Base_V28_Theme_AppCompat = 7740;
        public static final int Base_V28_Theme_AppCompat_Light = 7741;
        /**
         * Same split for V7. The ThemeOverlay entry is 7746, after the Theme_ entries at 7742 to
         * 7745, and the V7 Widget entries continue at 7747.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7746;
        public static final int Base_V7_Theme_AppCompat = 7742;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7743;
        public static final int Base_V7_Theme_AppCompat_Light = 7744;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7745;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7747;
        public static final int Base_V7_Widget_AppCompat_EditText = 7748;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7749;
        public static final int Base_Widget_AppCompat_ActionBar = 7750;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7751;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7752;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7753;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7754;
        public static final int Base_Widget_AppCompat_ActionButton = 7755;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7756;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7757;
        public static final int Base_Widget_AppCompat_ActionMode = 7758;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 7759;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7760;
        public static final int Base_Widget_AppCompat_Button = 7761;
        /**
         * ButtonBar and ButtonBar_AlertDialog are 7767 and 7768, after every Button_ variant
         * declared below them (7762 to 7766). "Button_" ranks before "ButtonB".
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 7767;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7768;
        public static final int Base_Widget_AppCompat_Button_Borderless = 7762;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7763;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7764;
        public static final int Base_Widget_AppCompat_Button_Colored = 7765;
        public static final int Base_Widget_AppCompat_Button_Small = 7766;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7769;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7770;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7771;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7772;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7773;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7774;
        public static final int Base_Widget_AppCompat_EditText = 7775;
        public static final int Base_Widget_AppCompat_ImageButton = 7776;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 7777;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7778;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7779;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7780;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7781;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7782;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7783;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7784;
        public static final int Base_Widget_AppCompat_ListMenuView = 7785;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 7786;
        public static final int Base_Widget_AppCompat_ListView = 7787;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7788;
        public static final int Base_Widget_AppCompat_ListView_Menu = 7789;
        public static final int Base_Widget_AppCompat_PopupMenu = 7790;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7791;
        public static final int Base_Widget_AppCompat_PopupWindow = 7792;
        public static final int Base_Widget_AppCompat_ProgressBar = 7793;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7794;
        public static final int Base_Widget_AppCompat_RatingBar = 7795;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7796;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 7797;
        public static final int Base_Widget_AppCompat_SearchView = 7798;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7799;
        public static final int Base_Widget_AppCompat_SeekBar = 7800;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7801;
        public static final int Base_Widget_AppCompat_Spinner = 7802;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 7803;
        public static final int Base_Widget_AppCompat_TextView = 7804;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7805;
        public static final int Base_Widget_AppCompat_Toolbar = 7806;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7807;
        /**
         * Base_Widget_Design_TabLayout (7808) sits between the AppCompat widgets, ending at 7807,
         * and the MaterialComponents widgets, starting at 7809.
         */
        public static final int Base_Widget_Design_TabLayout = 7808;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 7809;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 7810;
        public static final int Base_Widget_MaterialComponents_Chip = 7811;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 7812;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 7813;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 7814;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7815;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 7816;
        public static final int Base_Widget_MaterialComponents_Slider = 7817;
        public static final int Base_Widget_MaterialComponents_Snackbar = 7818;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 7819;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 7820;
        public static final int Base_Widget_MaterialComponents_TextView = 7821;
    }

}

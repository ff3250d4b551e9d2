package com.elsavan.examination;

import androidx.annotation.StyleRes;

/**
 * Holds style ids as compile-time constants. Every field is a static final int with a literal
 * value, so javac copies the number into each class that reads it. A changed value reaches a
 * caller only when that caller is recompiled. Because they are constants, the fields can serve as
 * switch case labels and annotation arguments, which a non-final field could not.
 */
public final class R2 {
  /**
   * The values run without gaps from 6444 through 6677, one per name, and no two fields share a
   * number. A duplicate would make two styles indistinguishable to any code that compares ids. It
   * would also stop both fields from appearing as case labels in the same switch, since Java
   * rejects duplicate case constants.
   */
  public static final class style {
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6444;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6445;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 6446;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 6447;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6448;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 6449;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 6455;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6456;

    /**
     * The numbers follow the names sorted with an underscore placed before any letter, not the
     * order of this listing. Button is 6449, Button_Borderless through Button_Small take 6450 to
     * 6454, and ButtonBar gets 6455 only after them. Code should not assume that a field's
     * position here predicts its value.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 6450;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6451;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6452;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 6453;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 6454;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6457;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6458;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6459;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6460;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6461;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6462;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 6463;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 6464;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 6465;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6466;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6467;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6468;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6469;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6470;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 6471;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6472;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 6473;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 6474;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 6475;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 6476;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 6477;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 6478;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6479;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 6480;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 6481;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6482;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 6483;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6484;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 6485;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 6486;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6487;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 6488;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6489;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 6490;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 6491;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 6492;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6493;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 6494;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6495;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 6496;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6497;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 6498;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 6499;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 6500;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 6501;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6502;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6503;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6504;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 6505;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 6506;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 6507;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 6508;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 6509;

    /**
     * From here on the names drop the Base_ prefix, but the numbering carries on from 6509 without
     * a break. The sorted order spans the whole class, not each name group.
     */
    @StyleRes
    public static final int CardView = 6510;

    @StyleRes
    public static final int CardView_Dark = 6511;

    @StyleRes
    public static final int CardView_Light = 6512;

    @StyleRes
    public static final int EmptyTheme = 6513;

    @StyleRes
    public static final int ExoMediaButton = 6514;

    @StyleRes
    public static final int ExoMediaButton_FastForward = 6515;

    @StyleRes
    public static final int ExoMediaButton_Next = 6516;

    @StyleRes
    public static final int ExoMediaButton_Pause = 6517;

    @StyleRes
    public static final int ExoMediaButton_Play = 6518;

    @StyleRes
    public static final int ExoMediaButton_Previous = 6519;

    @StyleRes
    public static final int ExoMediaButton_Rewind = 6520;

    @StyleRes
    public static final int ExoMediaButton_VR = 6521;

    @StyleRes
    public static final int ExoStyledControls = 6522;

    @StyleRes
    public static final int ExoStyledControls_Button = 6523;

    /**
     * ButtonText is listed right after Button but is numbered 6539, one past
     * Button_Center_RewWithAmount at 6538. Every Button_ name sorts ahead of ButtonText, so all of
     * them are numbered first.
     */
    @StyleRes
    public static final int ExoStyledControls_ButtonText = 6539;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom = 6524;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_CC = 6525;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 6526;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 6527;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 6528;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 6529;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Settings = 6530;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 6531;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_VR = 6532;

    @StyleRes
    public static final int ExoStyledControls_Button_Center = 6533;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 6534;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Next = 6535;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_PlayPause = 6536;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Previous = 6537;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 6538;

    @StyleRes
    public static final int ExoStyledControls_TimeBar = 6540;

    @StyleRes
    public static final int ExoStyledControls_TimeText = 6541;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Duration = 6542;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Position = 6543;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Separator = 6544;

    @StyleRes
    public static final int FaceCheckDialog = 6545;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 6546;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6547;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6548;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 6549;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 6550;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 6551;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 6552;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 6553;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 6554;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 6555;

    @StyleRes
    public static final int NumberProgressBar_Default = 6556;

    @StyleRes
    public static final int Picture_Theme_AlertDialog = 6557;

    @StyleRes
    public static final int Picture_Theme_Dialog = 6558;

    @StyleRes
    public static final int Picture_Theme_Dialog_AudioStyle = 6559;

    @StyleRes
    public static final int Picture_Theme_Translucent = 6560;

    @StyleRes
    public static final int PictureThemeDialogFragmentAnim = 6561;

    @StyleRes
    public static final int PictureThemeDialogWindowStyle = 6562;

    @StyleRes
    public static final int PictureThemeWindowStyle = 6563;

    @StyleRes
    public static final int Platform_AppCompat = 6564;

    @StyleRes
    public static final int Platform_AppCompat_Light = 6565;

    @StyleRes
    public static final int Platform_MaterialComponents = 6566;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 6567;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 6568;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 6569;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 6570;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 6571;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 6572;

    @StyleRes
    public static final int Platform_V21_AppCompat = 6573;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 6574;

    @StyleRes
    public static final int Platform_V25_AppCompat = 6575;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 6576;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 6577;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6578;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6579;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6580;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6581;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6582;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6583;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6584;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6585;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6586;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6587;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6588;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6589;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6590;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6591;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6592;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6593;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6594;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 6595;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 6596;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 6597;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 6598;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 6599;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 6600;

    @StyleRes
    public static final int ShapeAppearanceOverlay = 6601;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 6602;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 6603;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 6604;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 6605;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 6606;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 6607;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 6608;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 6609;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6610;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 6611;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 6612;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 6613;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 6614;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 6615;

    @StyleRes
    public static final int SmartRefreshStyle = 6616;

    @StyleRes
    public static final int SuperCheckboxTheme = 6617;

    @StyleRes
    public static final int TabLayoutTextStyle = 6618;

    @StyleRes
    public static final int TabLayoutTextStyleBold = 6619;

    /**
     * The Test_ entries are not in numeric order in this listing: 6621 to 6624 come first and 6620
     * follows them. Look a value up by name rather than by neighbouring fields.
     */
    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 6621;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 6622;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 6623;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6624;

    /**
     * This field is listed after the Test_Widget entries but holds 6620, one below
     * Test_Theme_MaterialComponents_MaterialCalendar at 6621. Test_S sorts before Test_T, so it
     * takes the lower number.
     */
    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6620;

    @StyleRes
    public static final int TestStyleWithLineHeight = 6625;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 6626;

    /**
     * This field holds 6628, one above TestStyleWithThemeLineHeightAttribute at 6627, although it
     * is listed first. In the ordering an uppercase T comes before a lowercase o, so case matters
     * when predicting where a new name would fall.
     */
    @StyleRes
    public static final int TestStyleWithoutLineHeight = 6628;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 6627;

    @StyleRes
    public static final int TestThemeWithLineHeight = 6629;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 6630;

    @StyleRes
    public static final int TextAppearance_AppCompat = 6631;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 6632;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 6633;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 6634;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 6635;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 6636;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 6637;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 6638;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 6639;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 6640;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 6641;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 6642;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 6643;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6644;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6645;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6646;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6647;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 6648;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 6649;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 6650;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6651;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 6652;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 6653;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 6654;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 6655;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 6656;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 6657;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 6658;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 6659;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6660;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6661;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6662;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6663;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6664;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6665;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6666;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6667;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6668;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 6669;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6670;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6671;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6672;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6673;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6674;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6675;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6676;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 6677;
  }
}

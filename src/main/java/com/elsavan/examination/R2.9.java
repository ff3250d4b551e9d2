package com.elsavan.examination;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds resource IDs as int constants, grouped by resource type into nested classes named after
 * that type, as in R2.style and R2.string. Every field is static final with a literal value, which
 * makes it a compile-time constant. javac copies the number into each class that reads it, so a
 * changed value here reaches those classes only after they are recompiled.
 */
public final class R2 {

  /**
   * The style IDs shown here run from 0x1afc to 0x1b9d, which is 0xa1 + 1 = 162 entries. In value
   * order each ID is one more than the one before it; for example, Widget_AppCompat_SeekBar is
   * 0x1afc + 1 = 0x1afd. The whole range sits above every ID in the string class below, so no
   * style ID here shares a number with a string ID here.
   */
  public static final class style {
    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=0x1afc;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar=0x1afd;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=0x1afe;
    @StyleRes
    public static final int Widget_AppCompat_Spinner=0x1aff;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=0x1b00;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1b01;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=0x1b02;
    @StyleRes
    public static final int Widget_AppCompat_TextView=0x1b03;
    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1b04;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar=0x1b05;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1b06;
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x1b07;
    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x1b08;
    @StyleRes
    public static final int Widget_Design_AppBarLayout=0x1b09;
    @StyleRes
    public static final int Widget_Design_BottomNavigationView=0x1b0a;
    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal=0x1b0b;
    @StyleRes
    public static final int Widget_Design_CollapsingToolbar=0x1b0c;
    @StyleRes
    public static final int Widget_Design_FloatingActionButton=0x1b0d;
    @StyleRes
    public static final int Widget_Design_NavigationView=0x1b0e;
    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x1b0f;
    @StyleRes
    public static final int Widget_Design_Snackbar=0x1b10;
    @StyleRes
    public static final int Widget_Design_TabLayout=0x1b11;
    @StyleRes
    public static final int Widget_Design_TextInputEditText=0x1b12;
    @StyleRes
    public static final int Widget_Design_TextInputLayout=0x1b13;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x1b14;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x1b15;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x1b16;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x1b17;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x1b18;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x1b19;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x1b1a;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x1b1b;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1b1c;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1b1d;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1b1e;
    @StyleRes
    public static final int Widget_MaterialComponents_Badge=0x1b1f;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar=0x1b20;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x1b21;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x1b22;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView=0x1b23;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x1b24;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x1b25;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet=0x1b26;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1b27;
    @StyleRes
    public static final int Widget_MaterialComponents_Button=0x1b28;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon=0x1b29;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1b2a;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1b2b;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton=0x1b2c;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1b2d;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1b2e;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1b2f;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1b30;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x1b31;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1b32;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1b33;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView=0x1b34;
    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView=0x1b35;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action=0x1b36;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice=0x1b37;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry=0x1b38;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter=0x1b39;
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x1b3a;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x1b3b;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x1b3c;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x1b3d;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x1b3e;
    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar=0x1b3f;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x1b40;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x1b41;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x1b42;
    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x1b43;
    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x1b44;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton=0x1b45;
    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1b46;
    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x1b47;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1b48;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar=0x1b49;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1b4a;
    /**
     * Line order here does not always match value order. DayTextView is listed before the Day_
     * styles but has the higher ID: it is 0x1b4e, one above Day_Today at 0x1b4d. Code that walks
     * these fields expecting rising values, or gets a neighbour's ID by adding or subtracting 1,
     * goes wrong at this point.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x1b4e;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x1b4b;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x1b4c;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x1b4d;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x1b4f;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x1b50;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x1b51;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x1b52;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x1b53;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x1b54;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x1b55;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x1b56;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x1b57;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x1b58;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x1b59;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x1b5a;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x1b5b;
    /**
     * This is the same mismatch as with the Day styles. YearNavigationButton is 0x1b5e, which is
     * above Year_Selected (0x1b5c) and Year_Today (0x1b5d), even though both are listed after it.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x1b5e;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x1b5c;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x1b5d;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView=0x1b5f;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x1b60;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x1b61;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x1b62;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x1b63;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView=0x1b64;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu=0x1b65;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x1b66;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1b67;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x1b68;
    @StyleRes
    public static final int Widget_MaterialComponents_ProgressIndicator=0x1b69;
    @StyleRes
    public static final int Widget_MaterialComponents_ShapeableImageView=0x1b6a;
    @StyleRes
    public static final int Widget_MaterialComponents_Slider=0x1b6b;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar=0x1b6c;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x1b6d;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_TextView=0x1b6e;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout=0x1b6f;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x1b70;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x1b71;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x1b72;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1b73;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1b74;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1b75;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1b76;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x1b77;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x1b78;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x1b79;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x1b7a;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x1b7b;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x1b7c;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x1b7d;
    @StyleRes
    public static final int Widget_MaterialComponents_TextView=0x1b7e;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker=0x1b7f;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Button=0x1b80;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Clock=0x1b81;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display=0x1b82;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x1b83;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x1b84;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x1b85;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar=0x1b86;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Primary=0x1b87;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x1b88;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Surface=0x1b89;
    @StyleRes
    public static final int Widget_MaterialComponents_Tooltip=0x1b8a;
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout=0x1b8b;
    /**
     * The lowercase names take values after every Widget_ name. jz_popup_toast_anim continues the
     * sequence at 0x1b8b + 1 = 0x1b8c, and the run ends with video_vertical_progressBar at 0x1b9d.
     */
    @StyleRes
    public static final int jz_popup_toast_anim=0x1b8c;
    @StyleRes
    public static final int jz_style_dialog_progress=0x1b8d;
    @StyleRes
    public static final int onePixelActivity=0x1b8e;
    @StyleRes
    public static final int picture_WeChat_style=0x1b8f;
    @StyleRes
    public static final int picture_default_style=0x1b90;
    @StyleRes
    public static final int pop_animation=0x1b91;
    @StyleRes
    public static final int popupwindow_anim_style=0x1b92;
    @StyleRes
    public static final int styleProgressBar=0x1b93;
    @StyleRes
    public static final int ucrop_ImageViewWidgetIcon=0x1b94;
    @StyleRes
    public static final int ucrop_TextViewCropAspectRatio=0x1b95;
    @StyleRes
    public static final int ucrop_TextViewWidget=0x1b96;
    @StyleRes
    public static final int ucrop_TextViewWidgetText=0x1b97;
    @StyleRes
    public static final int ucrop_WrapperIconState=0x1b98;
    @StyleRes
    public static final int ucrop_WrapperRotateButton=0x1b99;
    @StyleRes
    public static final int upsdkDlDialog=0x1b9a;
    @StyleRes
    public static final int video_popup_toast_anim=0x1b9b;
    @StyleRes
    public static final int video_style_dialog_progress=0x1b9c;
    @StyleRes
    public static final int video_vertical_progressBar=0x1b9d;
  }

  /**
   * The string IDs shown here run from 0x167a to 0x16da, which is 0x60 + 1 = 97 entries. Like the
   * styles, they are constant expressions. That means they can be used as case labels in a switch
   * over a resource ID and as annotation arguments, which a field assigned at run time could not
   * be.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description=0x167a;
    @StringRes
    public static final int abc_action_bar_up_description=0x167b;
    @StringRes
    public static final int abc_action_menu_overflow_description=0x167c;
    @StringRes
    public static final int abc_action_mode_done=0x167d;
    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x167e;
    @StringRes
    public static final int abc_activitychooserview_choose_application=0x167f;
    @StringRes
    public static final int abc_capital_off=0x1680;
    @StringRes
    public static final int abc_capital_on=0x1681;
    @StringRes
    public static final int abc_menu_alt_shortcut_label=0x1682;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label=0x1683;
    @StringRes
    public static final int abc_menu_delete_shortcut_label=0x1684;
    @StringRes
    public static final int abc_menu_enter_shortcut_label=0x1685;
    @StringRes
    public static final int abc_menu_function_shortcut_label=0x1686;
    @StringRes
    public static final int abc_menu_meta_shortcut_label=0x1687;
    @StringRes
    public static final int abc_menu_shift_shortcut_label=0x1688;
    @StringRes
    public static final int abc_menu_space_shortcut_label=0x1689;
    @StringRes
    public static final int abc_menu_sym_shortcut_label=0x168a;
    @StringRes
    public static final int abc_prepend_shortcut_label=0x168b;
    @StringRes
    public static final int abc_search_hint=0x168c;
    @StringRes
    public static final int abc_searchview_description_clear=0x168d;
    @StringRes
    public static final int abc_searchview_description_query=0x168e;
    @StringRes
    public static final int abc_searchview_description_search=0x168f;
    @StringRes
    public static final int abc_searchview_description_submit=0x1690;
    @StringRes
    public static final int abc_searchview_description_voice=0x1691;
    @StringRes
    public static final int abc_shareactionprovider_share_with=0x1692;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x1693;
    @StringRes
    public static final int abc_toolbar_collapse_description=0x1694;
    @StringRes
    public static final int accout_hint=0x1695;
    @StringRes
    public static final int alipayerr=0x1696;
    @StringRes
    public static final int all_images=0x1697;
    /**
     * Like every field here, this holds a resource ID, not the string's content. The two
     * neighbouring ams_ entries, 0x1699 and 0x169a, are separate resources, so each needs its own
     * lookup.
     */
    @StringRes
    public static final int ams_appKey=0x1698;
    @StringRes
    public static final int ams_appSecret=0x1699;
    @StringRes
    public static final int ams_packageName=0x169a;
    @StringRes
    public static final int androidx_camera_default_config_provider=0x169b;
    @StringRes
    public static final int app_chooser_did_not_find_an_app_that_can_open_this_file=0x169c;
    @StringRes
    public static final int app_chooser_failed_to_open_file=0x169d;
    @StringRes
    public static final int app_id=0x169e;
    @StringRes
    public static final int app_name=0x169f;
    @StringRes
    public static final int appbar_scrolling_view_behavior=0x16a0;
    @StringRes
    public static final int banner_adapter_null_error=0x16a1;
    @StringRes
    public static final int bottom_sheet_behavior=0x16a2;
    @StringRes
    public static final int bottomsheet_action_expand_halfway=0x16a3;
    @StringRes
    public static final int bright_percent=0x16a4;
    @StringRes
    public static final int character_counter_content_description=0x16a5;
    @StringRes
    public static final int character_counter_overflowed_content_description=0x16a6;
    @StringRes
    public static final int character_counter_pattern=0x16a7;
    @StringRes
    public static final int check_analyse=0x16a8;
    @StringRes
    public static final int chip_text=0x16a9;
    @StringRes
    public static final int class_exam_notes_1=0x16aa;
    @StringRes
    public static final int class_exam_notes_2=0x16ab;
    @StringRes
    public static final int class_exam_notes_3=0x16ac;
    @StringRes
    public static final int clear_text_end_icon_content_description=0x16ad;
    @StringRes
    public static final int click_to_restart=0x16ae;
    @StringRes
    public static final int close_video=0x16af;
    @StringRes
    public static final int complete=0x16b0;
    /**
     * The croods_ entries form one unbroken run of IDs from 0x16b1 to 0x16da, which is 0x29 + 1 =
     * 42 entries. Names that come in pairs, such as the play and record variants or the listen and
     * stop task variants, still have distinct IDs. A check against one of them does not match the
     * other.
     */
    @StringRes
    public static final int croods_argument_format_error=0x16b1;
    @StringRes
    public static final int croods_argument_missing=0x16b2;
    @StringRes
    public static final int croods_argument_type_dismatch=0x16b3;
    @StringRes
    public static final int croods_argument_value_error=0x16b4;
    @StringRes
    public static final int croods_create_dir_fail=0x16b5;
    @StringRes
    public static final int croods_database_access_error=0x16b6;
    @StringRes
    public static final int croods_dir_not_found=0x16b7;
    /**
     * duplicate_play_listen_task (0x16b8) and duplicate_play_stop_task (0x16b9) are adjacent but
     * separate. The same holds for the two record variants at 0x16ba and 0x16bb.
     */
    @StringRes
    public static final int croods_duplicate_play_listen_task=0x16b8;
    @StringRes
    public static final int croods_duplicate_play_stop_task=0x16b9;
    @StringRes
    public static final int croods_duplicate_record_listen_task=0x16ba;
    @StringRes
    public static final int croods_duplicate_record_stop_task=0x16bb;
    @StringRes
    public static final int croods_error_undef=0x16bc;
    @StringRes
    public static final int croods_file_not_found=0x16bd;
    @StringRes
    public static final int croods_has_no_network=0x16be;
    @StringRes
    public static final int croods_illegal_operate=0x16bf;
    @StringRes
    public static final int croods_image_count_overstep=0x16c0;
    @StringRes
    public static final int croods_json_format_error=0x16c1;
    @StringRes
    public static final int croods_key_not_bind=0x16c2;
    @StringRes
    public static final int croods_method_not_found=0x16c3;
    @StringRes
    public static final int croods_no_camera_permission=0x16c4;
    @StringRes
    public static final int croods_no_contacts_permission=0x16c5;
    @StringRes
    public static final int croods_no_location_permission=0x16c6;
    @StringRes
    public static final int croods_no_record_permission=0x16c7;
    @StringRes
    public static final int croods_no_sdcard_permission=0x16c8;
    @StringRes
    public static final int croods_no_window_permission=0x16c9;
    @StringRes
    public static final int croods_open_dir_fail=0x16ca;
    @StringRes
    public static final int croods_open_file_fail=0x16cb;
    @StringRes
    public static final int croods_open_player_fail=0x16cc;
    @StringRes
    public static final int croods_open_recorder_fail=0x16cd;
    @StringRes
    public static final int croods_operate_timeout=0x16ce;
    /**
     * play_fail_in_recording (0x16cf) and record_fail_in_playing (0x16d4) are different IDs five
     * apart, not one ID shared by both directions.
     */
    @StringRes
    public static final int croods_play_fail_in_recording=0x16cf;
    @StringRes
    public static final int croods_play_has_stopped=0x16d0;
    @StringRes
    public static final int croods_play_listen_for_nothing=0x16d1;
    @StringRes
    public static final int croods_player_is_busy=0x16d2;
    @StringRes
    public static final int croods_plugin_not_found=0x16d3;
    @StringRes
    public static final int croods_record_fail_in_playing=0x16d4;
    @StringRes
    public static final int croods_record_has_stopped=0x16d5;
    @StringRes
    public static final int croods_record_listen_for_nothing=0x16d6;
    @StringRes
    public static final int croods_recorder_is_busy=0x16d7;
    @StringRes
    public static final int croods_sdcard_not_found=0x16d8;
    @StringRes
    public static final int croods_socket_timeout=0x16d9;
    @StringRes
    public static final int croods_sp_access_error=0x16da;
  }
}

package com.elsavan.examination;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant
 * that javac copies into any class that reads it. A changed number does not reach already compiled
 * callers until they are rebuilt, and until then they keep the old value.
 */
public final class R2 {

    /**
     * The nested class is named after the resource type. "bool" is a legal Java identifier because
     * only "boolean" is reserved, so references such as R2.bool.tbrest_test compile.
     */
    public static final class bool {
        @BoolRes public static final int abc_action_bar_embed_tabs = 1379;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps = 1380;
        @BoolRes public static final int alihacore_test = 1381;
        @BoolRes public static final int alihaprotocol_test = 1382;
        @BoolRes public static final int alihatbadapter_test = 1383;
        @BoolRes public static final int mtrl_btn_textappearance_all_caps = 1384;
        /**
         * The last bool value, 1385, is below the first color value, 1460, so no number is shared
         * between the two classes. A switch may test bool and color constants together without a
         * duplicate case label.
         */
        @BoolRes public static final int tbrest_test = 1385;
    }

    /**
     * This class holds 309 entries, 1460 through 1768, one per line. Because they are constants,
     * they are valid as switch case labels and as annotation arguments, where a non-final field
     * would be rejected.
     */
    public static final class color {
        @ColorRes public static final int bottom_navigation_unselected = 1460;
        @ColorRes public static final int bright_foreground_disabled_material_dark = 1461;
        @ColorRes public static final int bright_foreground_disabled_material_light = 1462;
        @ColorRes public static final int bright_foreground_inverse_material_dark = 1463;
        @ColorRes public static final int bright_foreground_inverse_material_light = 1464;
        @ColorRes public static final int bright_foreground_material_dark = 1465;
        @ColorRes public static final int bright_foreground_material_light = 1466;
        @ColorRes public static final int button_material_dark = 1467;
        @ColorRes public static final int button_material_light = 1468;
        @ColorRes public static final int cardview_dark_background = 1469;
        @ColorRes public static final int cardview_light_background = 1470;
        @ColorRes public static final int cardview_shadow_end_color = 1471;
        @ColorRes public static final int cardview_shadow_start_color = 1472;
        @ColorRes public static final int checkbox_themeable_attribute_color = 1473;
        /**
         * A name sorts before any longer name it is a prefix of. That places "colorPrimary" (1475)
         * directly ahead of "colorPrimaryDark" (1476).
         */
        @ColorRes public static final int colorAccent = 1474;
        @ColorRes public static final int colorPrimary = 1475;
        @ColorRes public static final int colorPrimaryDark = 1476;
        @ColorRes public static final int design_bottom_navigation_shadow_color = 1477;
        @ColorRes public static final int design_box_stroke_color = 1478;
        @ColorRes public static final int design_dark_default_color_background = 1479;
        @ColorRes public static final int design_dark_default_color_error = 1480;
        @ColorRes public static final int design_dark_default_color_on_background = 1481;
        @ColorRes public static final int design_dark_default_color_on_error = 1482;
        @ColorRes public static final int design_dark_default_color_on_primary = 1483;
        @ColorRes public static final int design_dark_default_color_on_secondary = 1484;
        @ColorRes public static final int design_dark_default_color_on_surface = 1485;
        @ColorRes public static final int design_dark_default_color_primary = 1486;
        @ColorRes public static final int design_dark_default_color_primary_dark = 1487;
        @ColorRes public static final int design_dark_default_color_primary_variant = 1488;
        @ColorRes public static final int design_dark_default_color_secondary = 1489;
        @ColorRes public static final int design_dark_default_color_secondary_variant = 1490;
        @ColorRes public static final int design_dark_default_color_surface = 1491;
        @ColorRes public static final int design_default_color_background = 1492;
        @ColorRes public static final int design_default_color_error = 1493;
        @ColorRes public static final int design_default_color_on_background = 1494;
        @ColorRes public static final int design_default_color_on_error = 1495;
        @ColorRes public static final int design_default_color_on_primary = 1496;
        @ColorRes public static final int design_default_color_on_secondary = 1497;
        @ColorRes public static final int design_default_color_on_surface = 1498;
        @ColorRes public static final int design_default_color_primary = 1499;
        @ColorRes public static final int design_default_color_primary_dark = 1500;
        @ColorRes public static final int design_default_color_primary_variant = 1501;
        @ColorRes public static final int design_default_color_secondary = 1502;
        @ColorRes public static final int design_default_color_secondary_variant = 1503;
        @ColorRes public static final int design_default_color_surface = 1504;
        @ColorRes public static final int design_error = 1505;
        @ColorRes public static final int design_fab_shadow_end_color = 1506;
        @ColorRes public static final int design_fab_shadow_mid_color = 1507;
        @ColorRes public static final int design_fab_shadow_start_color = 1508;
        @ColorRes public static final int design_fab_stroke_end_inner_color = 1509;
        @ColorRes public static final int design_fab_stroke_end_outer_color = 1510;
        @ColorRes public static final int design_fab_stroke_top_inner_color = 1511;
        @ColorRes public static final int design_fab_stroke_top_outer_color = 1512;
        @ColorRes public static final int design_icon_tint = 1513;
        @ColorRes public static final int design_snackbar_background_color = 1514;
        @ColorRes public static final int dim_foreground_disabled_material_dark = 1515;
        @ColorRes public static final int dim_foreground_disabled_material_light = 1516;
        @ColorRes public static final int dim_foreground_material_dark = 1517;
        @ColorRes public static final int dim_foreground_material_light = 1518;
        /**
         * Names are ordered by case-sensitive character code. 'L' (76) sorts before '_' (95),
         * which is why "dividerLine" at 1519 comes before "divider_color" at 1520.
         */
        @ColorRes public static final int dividerLine = 1519;
        @ColorRes public static final int divider_color = 1520;
        @ColorRes public static final int edit_hint_color = 1521;
        /**
         * Digits sort as characters, not as numbers. So "emui_color_gray_10" (1523) lands between
         * "emui_color_gray_1" (1522) and "emui_color_gray_7" (1524).
         */
        @ColorRes public static final int emui_color_gray_1 = 1522;
        @ColorRes public static final int emui_color_gray_10 = 1523;
        @ColorRes public static final int emui_color_gray_7 = 1524;
        @ColorRes public static final int error_color_material_dark = 1525;
        @ColorRes public static final int error_color_material_light = 1526;
        @ColorRes public static final int exo_black_opacity_30 = 1527;
        @ColorRes public static final int exo_black_opacity_70 = 1528;
        @ColorRes public static final int exo_bottom_bar_background = 1529;
        @ColorRes public static final int exo_edit_mode_background_color = 1530;
        @ColorRes public static final int exo_error_message_background_color = 1531;
        @ColorRes public static final int exo_gray = 1532;
        @ColorRes public static final int exo_gray_ripple = 1533;
        @ColorRes public static final int exo_styled_error_message_background = 1534;
        @ColorRes public static final int exo_white = 1535;
        @ColorRes public static final int exo_white_opacity_70 = 1536;
        @ColorRes public static final int foreground_material_dark = 1537;
        @ColorRes public static final int foreground_material_light = 1538;
        /**
         * The same rules apply here. "grey50" (1540) follows "grey400transparent" because '5' >
         * '4', and it precedes "grey500transparent" because it is a prefix of it.
         */
        @ColorRes public static final int grey400transparent = 1539;
        @ColorRes public static final int grey50 = 1540;
        @ColorRes public static final int grey500transparent = 1541;
        @ColorRes public static final int grey900transparent = 1542;
        @ColorRes public static final int highlighted_text_material_dark = 1543;
        @ColorRes public static final int highlighted_text_material_light = 1544;
        @ColorRes public static final int image_bg = 1545;
        @ColorRes public static final int indicator_nor = 1546;
        @ColorRes public static final int indicator_nor_1 = 1547;
        @ColorRes public static final int inside_color = 1548;
        @ColorRes public static final int item_no_pressed = 1549;
        @ColorRes public static final int item_pressed = 1550;
        @ColorRes public static final int item_sub_text_color = 1551;
        @ColorRes public static final int item_text_color = 1552;
        @ColorRes public static final int item_text_complete_color = 1553;
        @ColorRes public static final int item_text_error_color = 1554;
        @ColorRes public static final int item_view_divide_color = 1555;
        @ColorRes public static final int light_green_color = 1556;
        @ColorRes public static final int light_green_color_1 = 1557;
        @ColorRes public static final int light_red_color_1 = 1558;
        @ColorRes public static final int main_black_color = 1559;
        @ColorRes public static final int main_blue_color = 1560;
        @ColorRes public static final int main_gray_color = 1561;
        @ColorRes public static final int main_green_color = 1562;
        @ColorRes public static final int material_blue_grey_800 = 1563;
        @ColorRes public static final int material_blue_grey_900 = 1564;
        @ColorRes public static final int material_blue_grey_950 = 1565;
        @ColorRes public static final int material_cursor_color = 1566;
        @ColorRes public static final int material_deep_teal_200 = 1567;
        @ColorRes public static final int material_deep_teal_500 = 1568;
        @ColorRes public static final int material_grey_100 = 1569;
        @ColorRes public static final int material_grey_300 = 1570;
        @ColorRes public static final int material_grey_50 = 1571;
        @ColorRes public static final int material_grey_600 = 1572;
        @ColorRes public static final int material_grey_800 = 1573;
        @ColorRes public static final int material_grey_850 = 1574;
        @ColorRes public static final int material_grey_900 = 1575;
        @ColorRes public static final int material_on_background_disabled = 1576;
        @ColorRes public static final int material_on_background_emphasis_high_type = 1577;
        @ColorRes public static final int material_on_background_emphasis_medium = 1578;
        @ColorRes public static final int material_on_primary_disabled = 1579;
        @ColorRes public static final int material_on_primary_emphasis_high_type = 1580;
        @ColorRes public static final int material_on_primary_emphasis_medium = 1581;
        @ColorRes public static final int material_on_surface_disabled = 1582;
        @ColorRes public static final int material_on_surface_emphasis_high_type = 1583;
        @ColorRes public static final int material_on_surface_emphasis_medium = 1584;
        @ColorRes public static final int material_on_surface_stroke = 1585;
        @ColorRes public static final int material_slider_active_tick_marks_color = 1586;
        @ColorRes public static final int material_slider_active_track_color = 1587;
        @ColorRes public static final int material_slider_halo_color = 1588;
        @ColorRes public static final int material_slider_inactive_tick_marks_color = 1589;
        @ColorRes public static final int material_slider_inactive_track_color = 1590;
        @ColorRes public static final int material_slider_thumb_color = 1591;
        @ColorRes public static final int material_timepicker_button_background = 1592;
        @ColorRes public static final int material_timepicker_button_stroke = 1593;
        @ColorRes public static final int material_timepicker_clock_text_color = 1594;
        @ColorRes public static final int material_timepicker_clockface = 1595;
        @ColorRes public static final int material_timepicker_modebutton_tint = 1596;
        @ColorRes public static final int mob_notification_subtitle_font = 1597;
        @ColorRes public static final int mob_notification_title_font = 1598;
        @ColorRes public static final int mtrl_btn_bg_color_selector = 1599;
        @ColorRes public static final int mtrl_btn_ripple_color = 1600;
        @ColorRes public static final int mtrl_btn_stroke_color_selector = 1601;
        @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 1602;
        @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 1603;
        @ColorRes public static final int mtrl_btn_text_color_disabled = 1604;
        @ColorRes public static final int mtrl_btn_text_color_selector = 1605;
        @ColorRes public static final int mtrl_btn_transparent_bg_color = 1606;
        @ColorRes public static final int mtrl_calendar_item_stroke_color = 1607;
        @ColorRes public static final int mtrl_calendar_selected_range = 1608;
        @ColorRes public static final int mtrl_card_view_foreground = 1609;
        @ColorRes public static final int mtrl_card_view_ripple = 1610;
        @ColorRes public static final int mtrl_chip_background_color = 1611;
        @ColorRes public static final int mtrl_chip_close_icon_tint = 1612;
        @ColorRes public static final int mtrl_chip_surface_color = 1613;
        @ColorRes public static final int mtrl_chip_text_color = 1614;
        @ColorRes public static final int mtrl_choice_chip_background_color = 1615;
        @ColorRes public static final int mtrl_choice_chip_ripple_color = 1616;
        @ColorRes public static final int mtrl_choice_chip_text_color = 1617;
        @ColorRes public static final int mtrl_error = 1618;
        @ColorRes public static final int mtrl_fab_bg_color_selector = 1619;
        @ColorRes public static final int mtrl_fab_icon_text_color_selector = 1620;
        @ColorRes public static final int mtrl_fab_ripple_color = 1621;
        @ColorRes public static final int mtrl_filled_background_color = 1622;
        @ColorRes public static final int mtrl_filled_icon_tint = 1623;
        @ColorRes public static final int mtrl_filled_stroke_color = 1624;
        @ColorRes public static final int mtrl_indicator_text_color = 1625;
        @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 1626;
        @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 1627;
        @ColorRes public static final int mtrl_navigation_bar_item_tint = 1628;
        @ColorRes public static final int mtrl_navigation_bar_ripple_color = 1629;
        @ColorRes public static final int mtrl_navigation_item_background_color = 1630;
        @ColorRes public static final int mtrl_navigation_item_icon_tint = 1631;
        @ColorRes public static final int mtrl_navigation_item_text_color = 1632;
        @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 1633;
        @ColorRes public static final int mtrl_on_surface_ripple_color = 1634;
        @ColorRes public static final int mtrl_outlined_icon_tint = 1635;
        @ColorRes public static final int mtrl_outlined_stroke_color = 1636;
        @ColorRes public static final int mtrl_popupmenu_overlay_color = 1637;
        @ColorRes public static final int mtrl_scrim_color = 1638;
        @ColorRes public static final int mtrl_tabs_colored_ripple_color = 1639;
        @ColorRes public static final int mtrl_tabs_icon_color_selector = 1640;
        @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 1641;
        @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 1642;
        @ColorRes public static final int mtrl_tabs_ripple_color = 1643;
        @ColorRes public static final int mtrl_text_btn_text_color_selector = 1644;
        @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 1645;
        @ColorRes public static final int mtrl_textinput_disabled_color = 1646;
        @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 1647;
        @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 1648;
        @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 1649;
        @ColorRes public static final int notification_action_color_filter = 1650;
        @ColorRes public static final int notification_icon_bg_color = 1651;
        @ColorRes public static final int notification_material_background_media_default_color = 1652;
        @ColorRes public static final int one_px_divider = 1653;
        @ColorRes public static final int orange500transparent = 1654;
        @ColorRes public static final int org_bg_color = 1655;
        @ColorRes public static final int picture_color_20 = 1656;
        @ColorRes public static final int picture_color_20c064 = 1657;
        @ColorRes public static final int picture_color_394a3e = 1658;
        @ColorRes public static final int picture_color_4d = 1659;
        @ColorRes public static final int picture_color_4e4d4e = 1660;
        @ColorRes public static final int picture_color_529BeA = 1661;
        @ColorRes public static final int picture_color_53575e = 1662;
        @ColorRes public static final int picture_color_70 = 1663;
        @ColorRes public static final int picture_color_80 = 1664;
        @ColorRes public static final int picture_color_9b = 1665;
        @ColorRes public static final int picture_color_a83 = 1666;
        @ColorRes public static final int picture_color_aab2bd = 1667;
        @ColorRes public static final int picture_color_ba3 = 1668;
        @ColorRes public static final int picture_color_bfe85d = 1669;
        @ColorRes public static final int picture_color_black = 1670;
        @ColorRes public static final int picture_color_blue = 1671;
        @ColorRes public static final int picture_color_e = 1672;
        @ColorRes public static final int picture_color_e0ff6100 = 1673;
        @ColorRes public static final int picture_color_eb = 1674;
        @ColorRes public static final int picture_color_ec = 1675;
        @ColorRes public static final int picture_color_f0 = 1676;
        @ColorRes public static final int picture_color_f2 = 1677;
        @ColorRes public static final int picture_color_fa = 1678;
        @ColorRes public static final int picture_color_fa632d = 1679;
        @ColorRes public static final int picture_color_ff572e = 1680;
        @ColorRes public static final int picture_color_ffd042 = 1681;
        @ColorRes public static final int picture_color_ffe85d = 1682;
        @ColorRes public static final int picture_color_grey = 1683;
        @ColorRes public static final int picture_color_grey_3e = 1684;
        @ColorRes public static final int picture_color_half_grey = 1685;
        @ColorRes public static final int picture_color_half_white = 1686;
        @ColorRes public static final int picture_color_light_grey = 1687;
        @ColorRes public static final int picture_color_transparent = 1688;
        @ColorRes public static final int picture_color_transparent_e0db = 1689;
        @ColorRes public static final int picture_color_transparent_white = 1690;
        @ColorRes public static final int picture_color_white = 1691;
        @ColorRes public static final int picture_list_text_color = 1692;
        @ColorRes public static final int picture_preview_text_color = 1693;
        @ColorRes public static final int primary_dark_material_dark = 1694;
        @ColorRes public static final int primary_dark_material_light = 1695;
        @ColorRes public static final int primary_material_dark = 1696;
        @ColorRes public static final int primary_material_light = 1697;
        @ColorRes public static final int primary_text_default_material_dark = 1698;
        @ColorRes public static final int primary_text_default_material_light = 1699;
        @ColorRes public static final int primary_text_disabled_material_dark = 1700;
        @ColorRes public static final int primary_text_disabled_material_light = 1701;
        @ColorRes public static final int progress_color = 1702;
        @ColorRes public static final int radiobutton_themeable_attribute_color = 1703;
        @ColorRes public static final int red_hint_color = 1704;
        @ColorRes public static final int ripple_material_dark = 1705;
        @ColorRes public static final int ripple_material_light = 1706;
        @ColorRes public static final int scan_shadow_bg = 1707;
        @ColorRes public static final int secondary_text_default_material_dark = 1708;
        @ColorRes public static final int secondary_text_default_material_light = 1709;
        @ColorRes public static final int secondary_text_disabled_material_dark = 1710;
        @ColorRes public static final int secondary_text_disabled_material_light = 1711;
        @ColorRes public static final int setting_resolution_item_text_color = 1712;
        @ColorRes public static final int status_bar = 1713;
        @ColorRes public static final int status_bar_bg = 1714;
        @ColorRes public static final int style_color = 1715;
        @ColorRes public static final int switch_thumb_disabled_material_dark = 1716;
        @ColorRes public static final int switch_thumb_disabled_material_light = 1717;
        @ColorRes public static final int switch_thumb_material_dark = 1718;
        @ColorRes public static final int switch_thumb_material_light = 1719;
        @ColorRes public static final int switch_thumb_normal_material_dark = 1720;
        @ColorRes public static final int switch_thumb_normal_material_light = 1721;
        @ColorRes public static final int tabview_download = 1722;
        @ColorRes public static final int tabview_finished = 1723;
        @ColorRes public static final int test_mtrl_calendar_day = 1724;
        @ColorRes public static final int test_mtrl_calendar_day_selected = 1725;
        @ColorRes public static final int text_black_color = 1726;
        @ColorRes public static final int text_black_color_1 = 1727;
        @ColorRes public static final int text_gray_color = 1728;
        @ColorRes public static final int text_select_color_green = 1729;
        @ColorRes public static final int theme_body = 1730;
        @ColorRes public static final int title_bar_backgroud = 1731;
        @ColorRes public static final int tooltip_background_dark = 1732;
        @ColorRes public static final int tooltip_background_light = 1733;
        @ColorRes public static final int top_bar = 1734;
        @ColorRes public static final int transparent = 1735;
        @ColorRes public static final int ucrop_color_active_aspect_ratio = 1736;
        @ColorRes public static final int ucrop_color_active_controls_color = 1737;
        @ColorRes public static final int ucrop_color_ba3 = 1738;
        @ColorRes public static final int ucrop_color_black = 1739;
        @ColorRes public static final int ucrop_color_blaze_orange = 1740;
        @ColorRes public static final int ucrop_color_crop_background = 1741;
        @ColorRes public static final int ucrop_color_default_crop_frame = 1742;
        @ColorRes public static final int ucrop_color_default_crop_grid = 1743;
        @ColorRes public static final int ucrop_color_default_dimmed = 1744;
        @ColorRes public static final int ucrop_color_default_logo = 1745;
        @ColorRes public static final int ucrop_color_ebony_clay = 1746;
        @ColorRes public static final int ucrop_color_ec = 1747;
        @ColorRes public static final int ucrop_color_heather = 1748;
        @ColorRes public static final int ucrop_color_inactive_aspect_ratio = 1749;
        @ColorRes public static final int ucrop_color_inactive_controls_color = 1750;
        @ColorRes public static final int ucrop_color_progress_wheel_line = 1751;
        @ColorRes public static final int ucrop_color_statusbar = 1752;
        @ColorRes public static final int ucrop_color_toolbar = 1753;
        @ColorRes public static final int ucrop_color_toolbar_widget = 1754;
        @ColorRes public static final int ucrop_color_white = 1755;
        @ColorRes public static final int ucrop_color_widget = 1756;
        @ColorRes public static final int ucrop_color_widget_active = 1757;
        @ColorRes public static final int ucrop_color_widget_background = 1758;
        @ColorRes public static final int ucrop_color_widget_rotate_angle = 1759;
        @ColorRes public static final int ucrop_color_widget_rotate_mid_line = 1760;
        @ColorRes public static final int ucrop_color_widget_text = 1761;
        @ColorRes public static final int ucrop_scale_text_view_selector = 1762;
        @ColorRes public static final int upsdk_blue_text_007dff = 1763;
        @ColorRes public static final int upsdk_category_button_select_pressed = 1764;
        @ColorRes public static final int upsdk_white = 1765;
        /**
         * In this example, a color named "violet" would sort after "upsdk_white". It would take
         * 1766 and push "white" to 1767, "white800transparent" to 1768 and "window_bg" to 1769. A
         * caller compiled earlier that still holds 1766 for "white" would then resolve to
         * "violet".
         */
        @ColorRes public static final int white = 1766;
        @ColorRes public static final int white800transparent = 1767;
        /**
         * "window_bg" holds the highest value in the file. 1768 - 1460 + 1 = 309 color entries,
         * which matches one number per field with no gaps.
         */
        @ColorRes public static final int window_bg = 1768;
    }
}

/*
 * Holds int constants that name dimension resource ids for compat buttons, notifications, fast
 * scrolling and item touch dragging.
 */
package unnamed;

public final class DimenIds {

    /**
     * The seven compat constants take consecutive values, from 2131100494 to 2131100500.
     */
    public static final int compat_button_inset_horizontal_material = 2131100494;
    public static final int compat_button_inset_vertical_material = 2131100495;
    public static final int compat_button_padding_horizontal_material = 2131100496;
    public static final int compat_button_padding_vertical_material = 2131100497;
    public static final int compat_control_corner_material = 2131100498;
    public static final int compat_notification_large_icon_max_height = 2131100499;
    public static final int compat_notification_large_icon_max_width = 2131100500;
    /**
     * The fifteen notification constants form their own consecutive run, from 2131100776 to
     * 2131100790, apart from the compat run.
     */
    public static final int notification_action_icon_size = 2131100776;
    public static final int notification_action_text_size = 2131100777;
    public static final int notification_big_circle_margin = 2131100778;
    public static final int notification_content_margin_start = 2131100779;
    public static final int notification_large_icon_height = 2131100780;
    public static final int notification_large_icon_width = 2131100781;
    public static final int notification_main_column_padding_top = 2131100782;
    public static final int notification_media_narrow_margin = 2131100783;
    public static final int notification_right_icon_size = 2131100784;
    public static final int notification_right_side_padding_top = 2131100785;
    public static final int notification_small_icon_background_padding = 2131100786;
    public static final int notification_small_icon_size_as_large = 2131100787;
    public static final int notification_subtext_size = 2131100788;
    public static final int notification_top_pad = 2131100789;
    public static final int notification_top_pad_large_text = 2131100790;

    /**
     * This group is declared after the notifications, but its values fall between the compat and
     * notification runs. The fast-scroll ids run 2131100551 to 2131100553.
     */
    public static final int fastscroll_default_thickness = 2131100551;
    public static final int fastscroll_margin = 2131100552;
    public static final int fastscroll_minimum_range = 2131100553;
    /**
     * The item touch helper ids restart at 2131100561 rather than following on from the
     * fast-scroll run.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100561;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100562;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100563;

}

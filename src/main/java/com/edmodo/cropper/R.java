package com.edmodo.cropper;

/**
 * Resource ids of the cropper code.
 */
public final class R {
	/**
	 * Integer ids used by the cropper code. All but two fields are compile-time constants, so any
	 * class compiled against them copies the value in. Changing one here does not reach callers that
	 * were already compiled.
	 */
	public static final class id {
		/**
		 * CropOverlayView and ImageView_image get their values in the static block below, so they are
		 * not constant expressions. Callers read them at run time, and they cannot be used as switch
		 * case labels.
		 */
		public static final int CropOverlayView;
		public static final int ImageView_image;
		public static final int action_bar = 0x7f0a005d;
		public static final int action_bar_activity_content = 0x7f0a0003;
		public static final int action_bar_container = 0x7f0a005c;
		public static final int action_bar_root = 0x7f0a0058;
		public static final int action_bar_spinner = 0x7f0a0002;
		public static final int action_bar_subtitle = 0x7f0a004b;
		public static final int action_bar_title = 0x7f0a004a;
		public static final int action_context_bar = 0x7f0a005e;
		public static final int action_menu_divider = 0x7f0a0005;
		public static final int action_menu_presenter = 0x7f0a0006;
		public static final int action_mode_bar = 0x7f0a005a;
		public static final int action_mode_bar_stub = 0x7f0a0059;
		public static final int action_mode_close_button = 0x7f0a004c;
		public static final int activity_chooser_view_content = 0x7f0a004d;
		public static final int always = 0x7f0a0015;
		public static final int beginning = 0x7f0a001c;
		public static final int checkbox = 0x7f0a0055;
		public static final int collapseActionView = 0x7f0a0016;
		public static final int decor_content_parent = 0x7f0a005b;
		public static final int default_activity_button = 0x7f0a0050;
		public static final int dialog = 0x7f0a001a;
		public static final int disableHome = 0x7f0a000e;
		public static final int dropdown = 0x7f0a001b;
		public static final int edit_query = 0x7f0a005f;
		public static final int end = 0x7f0a001d;
		public static final int expand_activities_button = 0x7f0a004e;
		public static final int expanded_menu = 0x7f0a0054;
		public static final int home = 0x7f0a0000;
		public static final int homeAsUp = 0x7f0a000f;
		public static final int icon = 0x7f0a0052;
		public static final int ifRoom = 0x7f0a0017;
		public static final int image = 0x7f0a004f;
		public static final int listMode = 0x7f0a000b;
		public static final int list_item = 0x7f0a0051;
		public static final int middle = 0x7f0a001e;
		public static final int never = 0x7f0a0018;
		public static final int none = 0x7f0a0010;
		public static final int normal = 0x7f0a000c;
		public static final int off = 0x7f0a0047;
		public static final int on = 0x7f0a0048;
		public static final int onTouch = 0x7f0a0049;
		public static final int progress_circular = 0x7f0a0007;
		public static final int progress_horizontal = 0x7f0a0008;
		public static final int radio = 0x7f0a0057;
		public static final int search_badge = 0x7f0a0061;
		public static final int search_bar = 0x7f0a0060;
		public static final int search_button = 0x7f0a0062;
		public static final int search_close_btn = 0x7f0a0067;
		public static final int search_edit_frame = 0x7f0a0063;
		public static final int search_go_btn = 0x7f0a0069;
		public static final int search_mag_icon = 0x7f0a0064;
		public static final int search_plate = 0x7f0a0065;
		public static final int search_src_text = 0x7f0a0066;
		public static final int search_voice_btn = 0x7f0a006a;
		public static final int shortcut = 0x7f0a0056;
		public static final int showCustom = 0x7f0a0011;
		public static final int showHome = 0x7f0a0012;
		public static final int showTitle = 0x7f0a0013;
		public static final int split_action_bar = 0x7f0a0004;
		public static final int submit_area = 0x7f0a0068;
		public static final int tabMode = 0x7f0a000d;
		public static final int title = 0x7f0a0053;
		public static final int up = 0x7f0a0001;
		public static final int useLogo = 0x7f0a0014;
		public static final int withText = 0x7f0a0019;
		public static final int wrap_content = 0x7f0a000a;

		static {
			// Each blank final must be assigned exactly once here; a missing or second assignment does
			// not compile.
			CropOverlayView = 0x7f0a00a5;
			ImageView_image = 0x7f0a00a4;
		}
	}

	/**
	 * Layout ids as compile-time constants. Callers compile the value in, so an edit here only takes
	 * effect in code recompiled against it. Two equal values cannot share one switch.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item = 0x7f030000;
		public static final int abc_action_bar_up_container = 0x7f030001;
		public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
		public static final int abc_action_menu_item_layout = 0x7f030003;
		public static final int abc_action_menu_layout = 0x7f030004;
		public static final int abc_action_mode_bar = 0x7f030005;
		public static final int abc_action_mode_close_item_material = 0x7f030006;
		public static final int abc_activity_chooser_view = 0x7f030007;
		public static final int abc_activity_chooser_view_include = 0x7f030008;
		public static final int abc_activity_chooser_view_list_item = 0x7f030009;
		public static final int abc_expanded_menu_layout = 0x7f03000a;
		public static final int abc_list_menu_item_checkbox = 0x7f03000b;
		public static final int abc_list_menu_item_icon = 0x7f03000c;
		public static final int abc_list_menu_item_layout = 0x7f03000d;
		public static final int abc_list_menu_item_radio = 0x7f03000e;
		public static final int abc_popup_menu_item_layout = 0x7f03000f;
		public static final int abc_screen_content_include = 0x7f030010;
		public static final int abc_screen_simple = 0x7f030011;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f030012;
		public static final int abc_screen_toolbar = 0x7f030013;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f030014;
		public static final int abc_search_view = 0x7f030015;
		public static final int abc_simple_dropdown_hint = 0x7f030016;
		public static final int crop_image_view = 0x7f030024;
		public static final int support_simple_spinner_dropdown_item = 0x7f03002d;
	}
}

/*
 * Maps resource names to 32-bit integer identifiers, grouped into one nested holder class per
 * resource kind such as animations, colors, view IDs, layouts and strings. Each value follows the
 * Android resource ID layout: the top byte is the package (0x7f in every field here), the next
 * byte is the resource type, and the low 16 bits are the entry index within that type. Within any
 * one holder every field carries the same type byte, so the holder a name sits in decides its
 * numeric range. Nothing is computed: callers read a field and hand the int to whatever API looks
 * resources up by identifier.
 */
package com.norvovia;

/**
 * The outer class has no fields of its own and only scopes the holders, so a name is always read
 * qualified, for example R_2.color.white. The same field name can appear in two holders with
 * different values: activity_home is 0x7f0a0056 under id but 0x7f0d0025 under layout. The
 * qualifying holder therefore picks the resource kind, and using the wrong holder passes an ID of
 * the wrong type.
 */
public final class R_2 {

    /**
     * Animation identifiers, type byte 0x01. Both entries start at index 0x0029 rather than zero.
     * Each holder is its own class, so under Java's rules its static fields are set up when that
     * holder is first initialized, independently of the other holders.
     */
    public static final class anim {
        /**
         * The split is 0x7f package, 0x01 type and 0x0029 entry, which is 41 decimal. The next
         * field is entry 42. These two happen to be adjacent, but the gaps in other holders show
         * that adjacency is not a rule the IDs follow.
         */
        public static int dialog_enter = 0x7f010029;
        public static int dialog_exit = 0x7f01002a;

        /**
         * The private constructor keeps code outside R_2 from creating instances, because the
         * holder exists only for its static fields. The same pattern closes every holder below.
         */
        private anim() {
        }
    }

    /**
     * Array-resource identifiers, type byte 0x03. The single entry sits at index 0x0000, so
     * 0x7f030000 is a valid, nonzero ID even though its low 16 bits are all zero. A check such as
     * "entry index == 0" must not be read as "unset".
     */
    public static final class array {
        /**
         * Like every field in this file, this is a mutable static int and not a final constant.
         * Java requires constant expressions for switch case labels, so it cannot be used as one;
         * compare it with if/else instead. Any assignment to it changes the value that every later
         * reader sees.
         */
        public static int repeat_modes = 0x7f030000;

        private array() {
        }
    }

    /**
     * Color identifiers, type byte 0x06. Names are listed in ASCII order and the IDs rise down the
     * list. Because uppercase sorts before the underscore, colorAccent, colorPrimary and
     * colorUpdateAPKCancelTextColor come before color_919499.
     */
    public static final class color {
        /**
         * Worked split: 0x7f060022 gives package byte 0x7f, type byte 0x06 and entry 0x0022, which
         * is 34 decimal. Since 0x7f is below 0x80 the sign bit is clear, so this value and every
         * other one in the file is a positive int.
         */
        public static int base_bg_color_50 = 0x7f060022;
        public static int black = 0x7f060023;
        /**
         * The entry jumps from 0x0023 to 0x002a, and indices 0x0024 through 0x0029 have no field
         * here. An ID therefore cannot be found by adding an offset to a neighbouring field;
         * always read the named field.
         */
        public static int btn_main_color = 0x7f06002a;
        public static int checkout_cancel_bg_color = 0x7f060035;
        public static int checkout_confirm_bg_color = 0x7f060036;
        public static int colorAccent = 0x7f060037;
        public static int colorPrimary = 0x7f060039;
        public static int colorPrimaryDark = 0x7f06003a;
        public static int colorUpdateAPKCancelTextColor = 0x7f06003e;
        public static int color_919499 = 0x7f060043;
        public static int color_F6F6F6 = 0x7f060048;
        public static int color_blue_normal = 0x7f06004a;
        public static int color_e3e3e3 = 0x7f06004b;
        public static int color_empty_tv = 0x7f06004c;
        public static int color_live_page_search_box_bg = 0x7f06004d;
        public static int color_main = 0x7f06004e;
        public static int color_text1 = 0x7f06004f;
        public static int color_text2 = 0x7f060050;
        public static int color_text3 = 0x7f060051;
        public static int color_text4 = 0x7f060052;
        public static int color_text5 = 0x7f060053;
        public static int color_text6 = 0x7f060054;
        public static int color_text7 = 0x7f060055;
        public static int color_text8 = 0x7f060056;
        public static int color_text9 = 0x7f060057;
        /**
         * A larger gap: color_text9 ends at 0x0057 and this entry is 0x00d3, so 0xd3 − 0x57 = 211
         * − 87 = 124 indices lie between them.
         */
        public static int login_btn_phone_color = 0x7f0600d3;
        public static int login_phone_wechat_authorization_tip_content_highlight_text_color = 0x7f0600d4;
        /**
         * The entry jumps again, from 0x00d4 to 0x0351. The three purple_ entries that follow are
         * contiguous, as are the four tab_ entries further down, but only within each short run.
         */
        public static int purple_200 = 0x7f060351;
        public static int purple_500 = 0x7f060352;
        public static int purple_700 = 0x7f060353;
        public static int status_bar_color = 0x7f06035c;
        public static int tab_color = 0x7f060364;
        public static int tab_select_color = 0x7f060365;
        public static int tab_select_text_color = 0x7f060366;
        public static int tab_text_color = 0x7f060367;
        public static int teal_200 = 0x7f060368;
        public static int teal_700 = 0x7f060369;
        public static int text_202020 = 0x7f06036a;
        public static int text_383838 = 0x7f06036b;
        public static int text_color_main = 0x7f06036c;
        public static int text_title = 0x7f06036d;
        public static int transparent = 0x7f060370;
        /**
         * At index 0x03c9 this is the highest color entry. Together with black at 0x0023, it shows
         * that an ID's position in the index says nothing about the color's value; the int is only
         * a lookup key.
         */
        public static int white = 0x7f0603c9;

        /**
         * The private constructor again blocks outside instantiation. Nested classes within R_2
         * could still reach it, but no code shown here does.
         */
        private color() {
        }
    }

    /**
     * Dimension identifiers, type byte 0x07. The int is the key for a size stored with the
     * resources, not a size in pixels or any other unit. Passing it where a measurement is
     * expected would treat a value near 0x7f070051 as a length.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int appbar_padding = 0x7f070053;
        public static int appbar_padding_top = 0x7f070054;
        /**
         * fab_margin at 0x0647 follows appbar_padding_top at 0x0054. That leaves 0x0647 − 0x0054 =
         * 1607 − 84 = 1523 indices with no field in this holder.
         */
        public static int fab_margin = 0x7f070647;
        public static int fragment_horizontal_margin = 0x7f07064b;
        public static int item_transform_image_length = 0x7f070656;
        public static int reflow_text_block_horizontal_gap = 0x7f0708cd;
        public static int reflow_text_block_max_percent = 0x7f0708ce;
        public static int reflow_text_description_size = 0x7f0708cf;
        /**
         * Index 0x08d0 is the highest dimension entry. The four reflow_ entries occupy 0x08cd
         * through 0x08d0 with no gap.
         */
        public static int reflow_text_title_size = 0x7f0708d0;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers, type byte 0x08. Names are in ASCII order and IDs rise down the list.
     * ic_ names precede icon_ names because the underscore (0x5f) sorts before the letter o
     * (0x6f).
     */
    public static final class drawable {
        public static int bg_edit_radius_6 = 0x7f08007c;
        public static int bg_edit_radius_login = 0x7f08007d;
        public static int bg_f5f6f7_radius_30 = 0x7f08007e;
        public static int bg_ffffff_rx24 = 0x7f08007f;
        public static int bg_image_color = 0x7f080080;
        public static int bg_login_phone_btn = 0x7f080081;
        public static int bg_login_wx_btn = 0x7f080082;
        public static int bg_merchant_auth_btn = 0x7f080083;
        public static int bg_merchant_auth_failure = 0x7f080084;
        public static int bg_merchant_auth_hint = 0x7f080085;
        public static int bg_merchant_auth_progress = 0x7f080086;
        /**
         * checkbox_checked, checkbox_selector and checkbox_unchecked are entries 0x0094, 0x0095
         * and 0x0096. Each is a separate ID, so switching between them means naming a different
         * field, not stepping the number.
         */
        public static int checkbox_checked = 0x7f080094;
        public static int checkbox_selector = 0x7f080095;
        public static int checkbox_unchecked = 0x7f080096;
        public static int checkbutton_select = 0x7f080097;
        public static int click_button_style = 0x7f080098;
        /**
         * The entry jumps from 0x0098 to 0x013c, a gap of 0x00a4 (164) indices. This is another
         * place where arithmetic on neighbouring IDs would land on something not named here.
         */
        public static int ic_home_selector = 0x7f08013c;
        public static int ic_laser_line = 0x7f08013e;
        public static int ic_tab_mall_normal = 0x7f080147;
        public static int ic_tab_mall_selected = 0x7f080148;
        public static int ic_tab_message_normal = 0x7f080149;
        public static int ic_tab_message_selected = 0x7f08014a;
        public static int ic_tab_points_normal = 0x7f08014b;
        public static int ic_tab_points_selected = 0x7f08014c;
        public static int ic_tab_signin_normal = 0x7f08014d;
        public static int ic_tab_signin_selected = 0x7f08014e;
        public static int icon_discover_new_version = 0x7f080151;
        public static int icon_logo_jiguang_phone_login = 0x7f080152;
        public static int icon_logo_jiguang_phone_login_bg = 0x7f080153;
        /**
         * Index 0x0154, between 0x0153 and this 0x0155, has no field. Even runs that look
         * sequential can skip a single slot.
         */
        public static int icon_update_apk_bg = 0x7f080155;
        public static int login_page_bg = 0x7f080163;
        public static int moren_pic = 0x7f08017b;
        public static int selector_jiguang_login_bg = 0x7f0801b1;
        public static int selector_jiguang_login_btn_bg = 0x7f0801b2;
        public static int selector_jiguang_login_other_bg = 0x7f0801b3;
        public static int shape_btn_theme_r16 = 0x7f0801b6;
        public static int shape_home_bg = 0x7f0801bb;
        public static int shape_home_bottom_navigation_bar_bg = 0x7f0801bc;
        /**
         * The shape_ entries run from 0x01bf to 0x01ca without a gap. The run breaks at 0x01ce,
         * after 0x01cb–0x01cd.
         */
        public static int shape_jdt_home_card_bg = 0x7f0801bf;
        public static int shape_jdt_home_search_bg = 0x7f0801c0;
        public static int shape_jdt_home_tag_bg = 0x7f0801c1;
        public static int shape_jiguang_other_phone_bg = 0x7f0801c2;
        public static int shape_live_page_bg = 0x7f0801c3;
        public static int shape_live_search_input_bg = 0x7f0801c4;
        public static int shape_main_live_bg = 0x7f0801c5;
        public static int shape_main_review1_bg = 0x7f0801c6;
        public static int shape_main_shop_bg = 0x7f0801c7;
        public static int shape_main_we_bg = 0x7f0801c8;
        public static int shape_manage_settings_card_bg = 0x7f0801c9;
        public static int shape_manage_settings_top_bg = 0x7f0801ca;
        public static int shape_update_apk_cancel = 0x7f0801ce;
        public static int shape_wechat_authorization_bg = 0x7f0801cf;
        public static int shape_wechat_authorization_btn_cancel_bg = 0x7f0801d0;
        public static int shape_wechat_authorization_btn_ok_bg = 0x7f0801d1;
        public static int shape_white_rx24 = 0x7f0801d7;
        public static int switch_custom_thumb_off = 0x7f0801da;
        public static int switch_custom_thumb_on = 0x7f0801db;
        public static int switch_custom_thumb_selector = 0x7f0801dc;
        public static int switch_custom_track_off = 0x7f0801dd;
        public static int switch_custom_track_on = 0x7f0801de;
        public static int switch_custom_track_selector = 0x7f0801df;
        /**
         * At index 0x02a3 this is the highest drawable entry, well past the switch_ run that ends
         * at 0x01df.
         */
        public static int welcome_page_bg = 0x7f0802a3;

        private drawable() {
        }
    }

    /**
     * Font identifiers, type byte 0x09. The entries are 0x0000 and 0x0001, so bold is 0x7f090000.
     * As with the array holder, a zero entry index is a real resource here.
     */
    public static final class font {
        public static int bold = 0x7f090000;
        public static int regular = 0x7f090001;

        private font() {
        }
    }

    /**
     * View identifiers, type byte 0x0a. This is the largest holder, and its names mix camelCase
     * and snake_case. Pairs such as recyclerView (0x7f0a039b) and recycler_view (0x7f0a039d),
     * progressBar and progress_bar, and webView and web_view are distinct values. A lookup with
     * one name never finds a view tagged with the other.
     */
    public static final class id {
        /**
         * This is the view ID that shares its name with layout.activity_home. The two values
         * differ in type byte (0x0a vs 0x0d) and in entry (0x0056 vs 0x0025), so they are not
         * interchangeable.
         */
        public static int activity_home = 0x7f0a0056;
        public static int adsFl = 0x7f0a005a;
        public static int agentInvitationBtn = 0x7f0a005b;
        public static int agentInvitationContent = 0x7f0a005c;
        public static int agentInvitationTitle = 0x7f0a005d;
        public static int agentInvitationView = 0x7f0a005e;
        /**
         * back_iv, btn_back, ivBack, iv_back and tvBack all carry separate values: 0x007c, 0x0095,
         * 0x0271, 0x028a and 0x0463. Each must match the ID the view was given.
         */
        public static int back_iv = 0x7f0a007c;
        public static int bannerView = 0x7f0a007e;
        public static int bar_layout = 0x7f0a0080;
        public static int btnAddRecord = 0x7f0a0091;
        public static int btnCurrentTime = 0x7f0a0092;
        public static int btn_add_invoice_empty = 0x7f0a0093;
        public static int btn_add_invoice_top = 0x7f0a0094;
        public static int btn_back = 0x7f0a0095;
        public static int btn_cancel = 0x7f0a0096;
        public static int btn_confirm = 0x7f0a0098;
        public static int btn_delete = 0x7f0a009a;
        public static int btn_finish = 0x7f0a009b;
        public static int btn_qrcode = 0x7f0a00a1;
        public static int btn_refresh = 0x7f0a00a2;
        public static int btn_save_invoice = 0x7f0a00a3;
        public static int btn_select_attachment = 0x7f0a00a4;
        public static int btn_set = 0x7f0a00a5;
        public static int btn_setting = 0x7f0a00a6;
        public static int cache_tv = 0x7f0a00aa;
        public static int cbPolicy = 0x7f0a00b0;
        public static int cbVoiceLock = 0x7f0a00b1;
        public static int cheac_update_ll = 0x7f0a00ba;
        public static int clear_cache_ll = 0x7f0a00c1;
        public static int code_et = 0x7f0a00c7;
        public static int commit_btn = 0x7f0a00c9;
        public static int container = 0x7f0a00d1;
        public static int container_bottom_line = 0x7f0a00d2;
        public static int cover = 0x7f0a00dc;
        public static int cover_iv = 0x7f0a00dd;
        /**
         * cover_iv is 0x00dd and this entry is 0x01fb, so 0x01fb − 0x00dd = 507 − 221 = 286
         * indices lie between them with no field.
         */
        public static int emptyView = 0x7f0a01fb;
        public static int empty_iv = 0x7f0a01fc;
        public static int etBloodSugar = 0x7f0a0204;
        public static int etDiastolic = 0x7f0a0205;
        public static int etHeartRate = 0x7f0a0206;
        public static int etInputDiastolic = 0x7f0a0207;
        public static int etInputLipids = 0x7f0a0208;
        public static int etInputSystolic = 0x7f0a0209;
        public static int etInputWeight = 0x7f0a020a;
        public static int etNote = 0x7f0a020b;
        public static int etSystolic = 0x7f0a020c;
        public static int et_content = 0x7f0a020d;
        public static int et_invoice_amount = 0x7f0a020e;
        public static int et_invoice_title = 0x7f0a020f;
        public static int et_tax_no = 0x7f0a0210;
        public static int fl_video_container = 0x7f0a0224;
        public static int fragment_container = 0x7f0a0228;
        public static int frame_container = 0x7f0a022b;
        public static int getcode_tv = 0x7f0a0230;
        public static int h5_home_container = 0x7f0a023c;
        public static int head_iv = 0x7f0a023e;
        public static int hsv_tag = 0x7f0a0248;
        public static int inputViewItem = 0x7f0a025d;
        public static int itemOpenTBS = 0x7f0a0268;
        public static int itemRootView = 0x7f0a026a;
        public static int ivAvatar = 0x7f0a0270;
        public static int ivBack = 0x7f0a0271;
        public static int ivClear = 0x7f0a0273;
        public static int ivCustomerService = 0x7f0a0276;
        public static int ivDelete = 0x7f0a0277;
        public static int ivFlashlight = 0x7f0a0278;
        public static int ivIcon = 0x7f0a0279;
        public static int ivLogo = 0x7f0a027a;
        public static int ivLogoTitle = 0x7f0a027b;
        public static int ivResult = 0x7f0a027f;
        public static int ivRight = 0x7f0a0280;
        public static int ivTabPopular = 0x7f0a0281;
        public static int ivTabRecently = 0x7f0a0282;
        public static int ivTips = 0x7f0a0283;
        public static int iv_attachment_preview = 0x7f0a0288;
        public static int iv_avatar = 0x7f0a0289;
        public static int iv_back = 0x7f0a028a;
        public static int iv_bg = 0x7f0a028b;
        public static int iv_close = 0x7f0a028c;
        public static int iv_cover = 0x7f0a028d;
        public static int iv_merchant_auth_avatar = 0x7f0a0297;
        public static int iv_play_pause = 0x7f0a0298;
        public static int iv_return = 0x7f0a029a;
        public static int iv_scan = 0x7f0a029b;
        public static int iv_tab_live = 0x7f0a029c;
        public static int iv_tab_mall = 0x7f0a029d;
        public static int iv_tab_message = 0x7f0a029e;
        public static int iv_tab_mg_business = 0x7f0a029f;
        public static int iv_tab_mg_home = 0x7f0a02a0;
        public static int iv_tab_mg_introduction = 0x7f0a02a1;
        public static int iv_tab_mg_me = 0x7f0a02a2;
        public static int iv_tab_mg_work = 0x7f0a02a3;
        public static int iv_tab_review1 = 0x7f0a02a4;
        public static int iv_tab_review2 = 0x7f0a02a5;
        public static int iv_tab_shop = 0x7f0a02a6;
        public static int iv_tab_short_play = 0x7f0a02a7;
        public static int iv_tab_we = 0x7f0a02a8;
        public static int iv_thumbnail = 0x7f0a02a9;
        public static int jiguang_login = 0x7f0a02ab;
        public static int layout_top_bar = 0x7f0a02b1;
        public static int lineOpenTBSTop = 0x7f0a02b9;
        public static int ll = 0x7f0a02c0;
        public static int llAuthentication = 0x7f0a02c1;
        public static int llBoards = 0x7f0a02c2;
        public static int llConnectMic = 0x7f0a02c3;
        public static int llDebugTBS = 0x7f0a02c4;
        public static int llDeleteAccount = 0x7f0a02c5;
        public static int llEd = 0x7f0a02c6;
        public static int llPush = 0x7f0a02c7;
        public static int llSearch = 0x7f0a02c8;
        public static int ll_avatar = 0x7f0a02c9;
        public static int ll_bg = 0x7f0a02ca;
        public static int ll_btn = 0x7f0a02cb;
        public static int ll_certification = 0x7f0a02cc;
        public static int ll_check_update = 0x7f0a02cd;
        public static int ll_clear_cache = 0x7f0a02ce;
        public static int ll_code = 0x7f0a02cf;
        public static int ll_debug = 0x7f0a02d0;
        public static int ll_detail = 0x7f0a02d1;
        public static int ll_empty_view = 0x7f0a02d3;
        public static int ll_item_root = 0x7f0a02d4;
        public static int ll_logout = 0x7f0a02d5;
        public static int ll_merchant_auth_texts = 0x7f0a02d6;
        public static int ll_nickname = 0x7f0a02d7;
        public static int ll_photo = 0x7f0a02d8;
        public static int ll_pre_sort = 0x7f0a02d9;
        public static int ll_privacy_policy = 0x7f0a02da;
        public static int ll_scan = 0x7f0a02db;
        public static int ll_tab_bottom = 0x7f0a02dc;
        public static int ll_tab_live = 0x7f0a02dd;
        public static int ll_tab_mall = 0x7f0a02de;
        public static int ll_tab_message = 0x7f0a02df;
        public static int ll_tab_mg_business = 0x7f0a02e0;
        public static int ll_tab_mg_home = 0x7f0a02e1;
        public static int ll_tab_mg_introduction = 0x7f0a02e2;
        public static int ll_tab_mg_me = 0x7f0a02e3;
        public static int ll_tab_mg_work = 0x7f0a02e4;
        public static int ll_tab_review1 = 0x7f0a02e5;
        public static int ll_tab_review2 = 0x7f0a02e6;
        public static int ll_tab_shop = 0x7f0a02e7;
        public static int ll_tab_short_play = 0x7f0a02e8;
        public static int ll_tab_we = 0x7f0a02e9;
        public static int ll_tag_container = 0x7f0a02ea;
        public static int ll_teenager = 0x7f0a02eb;
        public static int ll_top = 0x7f0a02ec;
        public static int ll_topic = 0x7f0a02ed;
        public static int ll_user_agreement = 0x7f0a02ee;
        public static int ll_wx = 0x7f0a02ef;
        public static int load_more_load_end_view = 0x7f0a02f0;
        public static int load_more_load_fail_view = 0x7f0a02f1;
        public static int load_more_loading_view = 0x7f0a02f2;
        public static int loadingView = 0x7f0a02f3;
        /**
         * loading_progress (0x02f4) and loadingView (0x02f3) are adjacent but separate IDs.
         * Finding a view by one of them does not return the view registered under the other.
         */
        public static int loading_progress = 0x7f0a02f4;
        public static int loading_text = 0x7f0a02f5;
        public static int logout_ll = 0x7f0a02f7;
        public static int logout_tv = 0x7f0a02f8;
        public static int mCheckBox = 0x7f0a02fc;
        public static int main = 0x7f0a02fd;
        public static int main_ll = 0x7f0a02fe;
        public static int materialHeader = 0x7f0a0306;
        public static int name_tv = 0x7f0a0343;
        public static int nickname_tv = 0x7f0a0350;
        public static int phone_et = 0x7f0a0380;
        public static int popularViewCard = 0x7f0a0386;
        public static int previewView = 0x7f0a038a;
        public static int privacy_policy_ll = 0x7f0a038c;
        /**
         * progressBar 0x038e and progress_bar 0x038f differ by one in the entry index. They are
         * still unrelated keys, so a typo in the name swaps which view is found without any
         * compile error.
         */
        public static int progressBar = 0x7f0a038e;
        public static int progress_bar = 0x7f0a038f;
        public static int rbFasting = 0x7f0a0396;
        public static int rbPostprandial = 0x7f0a0397;
        public static int rbRandom = 0x7f0a0398;
        /**
         * recyclerView 0x039b, recyclerViewPopular 0x039c and recycler_view 0x039d sit next to
         * each other. The name, not the position, decides which element is meant.
         */
        public static int recyclerView = 0x7f0a039b;
        public static int recyclerViewPopular = 0x7f0a039c;
        public static int recycler_view = 0x7f0a039d;
        public static int refreshLayout = 0x7f0a039e;
        public static int rgSugarType = 0x7f0a03a5;
        public static int rl_layout = 0x7f0a03ad;
        public static int rl_title_bar = 0x7f0a03ae;
        public static int rl_top = 0x7f0a03af;
        public static int rv_invoices = 0x7f0a03b4;
        public static int scanner_view = 0x7f0a03b9;
        public static int scrollView = 0x7f0a03be;
        public static int self_push_item = 0x7f0a03cd;
        public static int self_push_set = 0x7f0a03ce;
        public static int smartRefreshLayout = 0x7f0a03dc;
        public static int software_rating_ll = 0x7f0a03e4;
        public static int sp_invoice_type = 0x7f0a03e6;
        public static int swipe_layout = 0x7f0a0405;
        public static int switch_debug = 0x7f0a0406;
        public static int switch_tbs = 0x7f0a0407;
        public static int tab_icon = 0x7f0a0409;
        public static int tab_title = 0x7f0a040a;
        public static int tips_tv = 0x7f0a0432;
        public static int tool_bar = 0x7f0a0439;
        public static int tvAgree = 0x7f0a0462;
        public static int tvBack = 0x7f0a0463;
        public static int tvBrowserUpdate = 0x7f0a0464;
        public static int tvCancel = 0x7f0a0465;
        public static int tvContent = 0x7f0a0467;
        public static int tvCurrentTime = 0x7f0a0468;
        public static int tvDate = 0x7f0a0469;
        public static int tvDesc = 0x7f0a046a;
        public static int tvDiastolic = 0x7f0a046b;
        public static int tvGo = 0x7f0a046d;
        public static int tvLipids = 0x7f0a046e;
        public static int tvLogin = 0x7f0a046f;
        public static int tvName = 0x7f0a0470;
        public static int tvNo = 0x7f0a0472;
        public static int tvNote = 0x7f0a0473;
        public static int tvOtherLogin = 0x7f0a0475;
        public static int tvPhone = 0x7f0a0476;
        public static int tvPolicy = 0x7f0a0477;
        public static int tvPrivacy = 0x7f0a0478;
        public static int tvPrivacyProtocol = 0x7f0a0479;
        public static int tvProtocol = 0x7f0a047a;
        public static int tvRecordCount = 0x7f0a047b;
        public static int tvSave = 0x7f0a047d;
        public static int tvStatBP = 0x7f0a047f;
        public static int tvStatBPTime = 0x7f0a0480;
        public static int tvStatLipids = 0x7f0a0481;
        public static int tvStatLipidsTime = 0x7f0a0482;
        public static int tvStatWeight = 0x7f0a0483;
        public static int tvStatWeightTime = 0x7f0a0484;
        public static int tvSystolic = 0x7f0a0485;
        public static int tvTips = 0x7f0a0486;
        public static int tvTitle = 0x7f0a0487;
        public static int tvUpdateNow = 0x7f0a0488;
        public static int tvUserProtocol = 0x7f0a0489;
        public static int tvVersionName = 0x7f0a048a;
        public static int tvWeight = 0x7f0a048b;
        public static int tvYes = 0x7f0a048c;
        public static int tv_amount = 0x7f0a048d;
        public static int tv_btn = 0x7f0a0493;
        public static int tv_cache = 0x7f0a0494;
        public static int tv_cancel = 0x7f0a0495;
        public static int tv_content = 0x7f0a0496;
        public static int tv_date = 0x7f0a0497;
        public static int tv_desc = 0x7f0a0498;
        public static int tv_detail = 0x7f0a0499;
        public static int tv_error = 0x7f0a049b;
        public static int tv_filings = 0x7f0a049c;
        public static int tv_invoice_date = 0x7f0a049e;
        public static int tv_logout = 0x7f0a04a2;
        public static int tv_merchant_auth_btn = 0x7f0a04a3;
        public static int tv_merchant_auth_subtitle = 0x7f0a04a4;
        public static int tv_merchant_auth_title = 0x7f0a04a5;
        public static int tv_message = 0x7f0a04a6;
        public static int tv_name = 0x7f0a04a8;
        public static int tv_nickname = 0x7f0a04a9;
        public static int tv_page_title = 0x7f0a04aa;
        public static int tv_phone1 = 0x7f0a04ae;
        public static int tv_prompt = 0x7f0a04af;
        public static int tv_search = 0x7f0a04b0;
        public static int tv_tab_live = 0x7f0a04b2;
        public static int tv_tab_mall = 0x7f0a04b3;
        public static int tv_tab_message = 0x7f0a04b4;
        public static int tv_tab_mg_business = 0x7f0a04b5;
        public static int tv_tab_mg_home = 0x7f0a04b6;
        public static int tv_tab_mg_introduction = 0x7f0a04b7;
        public static int tv_tab_mg_me = 0x7f0a04b8;
        public static int tv_tab_mg_work = 0x7f0a04b9;
        public static int tv_tab_review1 = 0x7f0a04ba;
        public static int tv_tab_review2 = 0x7f0a04bb;
        public static int tv_tab_shop = 0x7f0a04bc;
        public static int tv_tab_short_play = 0x7f0a04bd;
        public static int tv_tab_we = 0x7f0a04be;
        public static int tv_text = 0x7f0a04bf;
        public static int tv_title = 0x7f0a04c0;
        public static int tv_type = 0x7f0a04c1;
        public static int tv_url = 0x7f0a04c2;
        public static int tv_version = 0x7f0a04c3;
        public static int tv_welcome = 0x7f0a04c4;
        public static int tv_wx = 0x7f0a04c5;
        public static int tv_wx1 = 0x7f0a04c6;
        public static int user_agreement_ll = 0x7f0a04db;
        public static int video_view = 0x7f0a04de;
        public static int viewEmpty = 0x7f0a04e1;
        public static int viewPager = 0x7f0a04e2;
        public static int viewTabPopularBg = 0x7f0a04e3;
        public static int viewfinderView = 0x7f0a04ed;
        public static int webView = 0x7f0a04f0;
        /**
         * web_view at 0x04f2 is the highest view entry. Index 0x04f1, between webView (0x04f0) and
         * this one, has no field here.
         */
        public static int web_view = 0x7f0a04f2;

        /**
         * The private constructor keeps this large table from being instantiated; callers only
         * ever read its static fields.
         */
        private id() {
        }
    }

    /**
     * Integer-resource identifiers, type byte 0x0b. The twenty entries run from 0x000a to 0x001d
     * with no gap (0x001d − 0x000a + 1 = 20), while indices 0x0000–0x0009 have no field here. Each
     * field holds the key of an integer resource, not the integer itself.
     */
    public static final class integer {
        public static int jiguang_phone_login_checkbox_size = 0x7f0b000a;
        public static int jiguang_phone_login_log_btn_height = 0x7f0b000b;
        /**
         * Although its name ends in text_color, this entry lives in the integer holder with type
         * byte 0x0b. It is therefore resolved as an integer resource, not through a color lookup.
         */
        public static int jiguang_phone_login_log_btn_text_color = 0x7f0b000c;
        public static int jiguang_phone_login_log_btn_text_size = 0x7f0b000d;
        public static int jiguang_phone_login_log_btn_width = 0x7f0b000e;
        public static int jiguang_phone_login_log_btn_y = 0x7f0b000f;
        /**
         * The stored value 0x7f0b0010 is the resource ID, not a height. Using the field directly
         * as a measurement would yield about 2.13 billion rather than the configured number.
         */
        public static int jiguang_phone_login_logo_height = 0x7f0b0010;
        public static int jiguang_phone_login_logo_width = 0x7f0b0011;
        public static int jiguang_phone_login_logo_y = 0x7f0b0012;
        public static int jiguang_phone_login_number_color = 0x7f0b0013;
        public static int jiguang_phone_login_number_size = 0x7f0b0014;
        public static int jiguang_phone_login_number_y = 0x7f0b0015;
        public static int jiguang_phone_login_other_phone_btn_y = 0x7f0b0016;
        public static int jiguang_phone_login_privacy_margin_bottom = 0x7f0b0017;
        public static int jiguang_phone_login_privacy_margin_left = 0x7f0b0018;
        public static int jiguang_phone_login_privacy_margin_right = 0x7f0b0019;
        public static int jiguang_phone_login_privacy_text_size = 0x7f0b001a;
        public static int jiguang_phone_login_slogan_text_color = 0x7f0b001b;
        public static int jiguang_phone_login_slogan_text_size = 0x7f0b001c;
        public static int jiguang_phone_login_slogan_y = 0x7f0b001d;

        private integer() {
        }
    }

    /**
     * Layout identifiers, type byte 0x0d. Gaps occur at 0x0021, at 0x0035–0x003b and at
     * 0x0059–0x0093, so layout IDs cannot be produced by counting from activity_add_health_record.
     */
    public static final class layout {
        public static int activity_add_health_record = 0x7f0d001c;
        public static int activity_add_invoice = 0x7f0d001d;
        public static int activity_agent = 0x7f0d001e;
        public static int activity_bind_invitation_code = 0x7f0d001f;
        public static int activity_bind_wx_phone = 0x7f0d0020;
        public static int activity_guidance = 0x7f0d0022;
        public static int activity_h5_topic_live = 0x7f0d0023;
        public static int activity_h5_topic_live_tbs = 0x7f0d0024;
        /**
         * layout.activity_home is 0x7f0d0025, the counterpart of the same-named view ID in the id
         * holder. Pass this one where a layout is expected.
         */
        public static int activity_home = 0x7f0d0025;
        public static int activity_ji_guang_login = 0x7f0d0026;
        public static int activity_jpush = 0x7f0d0027;
        public static int activity_manage_setings = 0x7f0d0028;
        public static int activity_privacy_policy = 0x7f0d0029;
        public static int activity_scanner = 0x7f0d002a;
        public static int activity_shop_live_switch = 0x7f0d002b;
        public static int activity_software_settings = 0x7f0d0031;
        public static int activity_splash = 0x7f0d0032;
        public static int activity_style4_hot_list = 0x7f0d0033;
        public static int activity_wechat_qrcode = 0x7f0d0034;
        public static int custom_tab_item = 0x7f0d003c;
        public static int dialog_h5_topic = 0x7f0d004f;
        public static int dialog_message = 0x7f0d0050;
        public static int dialog_protocol = 0x7f0d0052;
        public static int dialog_push = 0x7f0d0053;
        public static int dialog_slider_validation = 0x7f0d0054;
        public static int dialog_teenger_pass_word_input = 0x7f0d0055;
        public static int dialog_topic_search = 0x7f0d0056;
        public static int dialog_update_apk = 0x7f0d0057;
        public static int dialog_view_wechat_authorization = 0x7f0d0058;
        /**
         * The entry jumps from 0x0058 to 0x0094, skipping 60 indices.
         */
        public static int empty_channal_view = 0x7f0d0094;
        public static int error_channal_view = 0x7f0d0095;
        public static int fragment_agent = 0x7f0d0096;
        public static int fragment_bind_invitation_code = 0x7f0d0097;
        public static int fragment_guidance_phone = 0x7f0d0098;
        public static int fragment_guidance_wechat = 0x7f0d0099;
        public static int fragment_h5_home = 0x7f0d009a;
        public static int fragment_h5_topic_live = 0x7f0d009b;
        public static int fragment_h5_topic_live_full_screen = 0x7f0d009c;
        public static int fragment_h5_topic_live_full_screen_origin = 0x7f0d009d;
        public static int fragment_health_log = 0x7f0d009e;
        public static int fragment_home_list = 0x7f0d009f;
        public static int fragment_invoice_entry = 0x7f0d00a1;
        public static int fragment_live_home = 0x7f0d00a2;
        public static int fragment_live_home_styles1 = 0x7f0d00a3;
        public static int fragment_live_home_styles2 = 0x7f0d00a4;
        public static int fragment_live_home_styles3 = 0x7f0d00a5;
        public static int fragment_live_home_styles4 = 0x7f0d00a6;
        public static int fragment_live_home_styles5 = 0x7f0d00a7;
        public static int fragment_login = 0x7f0d00a8;
        public static int fragment_main_mall = 0x7f0d00a9;
        public static int fragment_main_message = 0x7f0d00aa;
        public static int fragment_manage_home = 0x7f0d00ab;
        public static int fragment_manage_me = 0x7f0d00ac;
        public static int fragment_manage_settings = 0x7f0d00ad;
        public static int fragment_manage_work_bench = 0x7f0d00ae;
        public static int fragment_privacy_policy = 0x7f0d00af;
        public static int fragment_push_set = 0x7f0d00b0;
        public static int fragment_review = 0x7f0d00b1;
        public static int fragment_review1 = 0x7f0d00b2;
        public static int fragment_review2 = 0x7f0d00b3;
        public static int fragment_shop_main = 0x7f0d00b4;
        public static int fragment_software_settings = 0x7f0d00b5;
        public static int fragment_student_home = 0x7f0d00b6;
        public static int fragment_tbs_agent = 0x7f0d00b7;
        public static int fragment_tbs_h5_home = 0x7f0d00b8;
        public static int fragment_tbs_h5_topic_live = 0x7f0d00b9;
        public static int fragment_tbs_h5_topic_live_full_screen = 0x7f0d00ba;
        public static int fragment_tbs_mall_main = 0x7f0d00bb;
        public static int fragment_tbs_message = 0x7f0d00bc;
        public static int fragment_tbs_shop_main = 0x7f0d00bd;
        public static int fragment_tbs_we = 0x7f0d00be;
        public static int fragment_we = 0x7f0d00bf;
        public static int fragment_wx_bind_phone = 0x7f0d00c0;
        public static int item_health_record = 0x7f0d00c4;
        public static int item_history5_list_double_column = 0x7f0d00c5;
        public static int item_history5_list_single_column = 0x7f0d00c6;
        public static int item_history_list_double_column = 0x7f0d00c7;
        public static int item_history_list_fragment = 0x7f0d00c8;
        public static int item_history_list_h_fragment = 0x7f0d00c9;
        public static int item_history_list_single_column = 0x7f0d00ca;
        public static int item_invoice = 0x7f0d00cb;
        public static int item_manage_home_list = 0x7f0d00cc;
        public static int item_shop_live_switch = 0x7f0d00cd;
        public static int item_style4_hot_list = 0x7f0d00d0;
        public static int item_style_hot_recommendations = 0x7f0d00d1;
        public static int layout_merchant_auth_hint = 0x7f0d00d7;
        public static int loading_channal_view = 0x7f0d00d9;
        /**
         * quick_view_load_more at 0x0124 follows loading_channal_view at 0x00d9, a jump of 75
         * indices.
         */
        public static int quick_view_load_more = 0x7f0d0124;
        /**
         * At 0x0139 this is the highest layout entry.
         */
        public static int web_error_page = 0x7f0d0139;

        private layout() {
        }
    }

    /**
     * Mipmap identifiers, type byte 0x0f. Entries 0x0000 through 0x0045 are contiguous, one field
     * per index for all 70 of them. The list then jumps to 0x0059, leaving 0x0046–0x0058 without a
     * field.
     */
    public static final class mipmap {
        public static int agreement_icon = 0x7f0f0000;
        public static int bg_meeting = 0x7f0f0001;
        public static int btn_back_normal = 0x7f0f0002;
        public static int check_updates_icon = 0x7f0f0003;
        public static int clear_cache_icon = 0x7f0f0004;
        public static int connect_mic_icon = 0x7f0f0005;
        /**
         * ic_launcher (0x0006) and ic_launcher_round (0x0007) are separate resources with separate
         * IDs. Choosing between them means choosing the field.
         */
        public static int ic_launcher = 0x7f0f0006;
        public static int ic_launcher_round = 0x7f0f0007;
        public static int ic_merchant_auth_avatar = 0x7f0f0008;
        public static int icon_back = 0x7f0f0009;
        public static int icon_back_black = 0x7f0f000a;
        public static int icon_bg_student_home = 0x7f0f000b;
        public static int icon_cancel_account = 0x7f0f000c;
        public static int icon_certification = 0x7f0f000d;
        public static int icon_certification_failed = 0x7f0f000e;
        public static int icon_certification_progress = 0x7f0f000f;
        public static int icon_cha = 0x7f0f0010;
        public static int icon_circular_return = 0x7f0f0011;
        public static int icon_clear_input = 0x7f0f0012;
        public static int icon_customer_service = 0x7f0f0013;
        public static int icon_debug_tbs = 0x7f0f0014;
        public static int icon_debug_web = 0x7f0f0015;
        public static int icon_h5_back = 0x7f0f0016;
        public static int icon_h5_home = 0x7f0f0017;
        public static int icon_h5_refresh = 0x7f0f0018;
        public static int icon_h5_scan = 0x7f0f0019;
        public static int icon_h5_settings = 0x7f0f001a;
        public static int icon_h5_switch_live = 0x7f0f001b;
        public static int icon_home_cen = 0x7f0f001c;
        public static int icon_home_qrcode = 0x7f0f001d;
        public static int icon_live_home_logo = 0x7f0f001e;
        public static int icon_live_home_right = 0x7f0f001f;
        public static int icon_live_scan_btn = 0x7f0f0020;
        public static int icon_live_styles_close = 0x7f0f0021;
        public static int icon_live_switch_back = 0x7f0f0022;
        public static int icon_login_bg = 0x7f0f0023;
        public static int icon_login_code = 0x7f0f0024;
        public static int icon_login_phone = 0x7f0f0025;
        public static int icon_login_pwd = 0x7f0f0026;
        public static int icon_login_wx = 0x7f0f0027;
        public static int icon_logo_live_home_go = 0x7f0f0028;
        public static int icon_logo_title = 0x7f0f0029;
        public static int icon_main_live_popular_highlight = 0x7f0f002a;
        public static int icon_main_live_popular_normal = 0x7f0f002b;
        public static int icon_main_live_recently_highlight = 0x7f0f002c;
        public static int icon_main_live_recently_normal = 0x7f0f002d;
        public static int icon_main_mall_highlight = 0x7f0f002e;
        public static int icon_main_mall_normal = 0x7f0f002f;
        public static int icon_main_shop_highlight = 0x7f0f0030;
        public static int icon_main_shop_normal = 0x7f0f0031;
        public static int icon_main_short_play_highlight = 0x7f0f0032;
        public static int icon_main_short_play_normal = 0x7f0f0033;
        public static int icon_main_short_play_white = 0x7f0f0034;
        public static int icon_manage_list_item_bg = 0x7f0f0035;
        public static int icon_manage_refresh = 0x7f0f0036;
        public static int icon_manage_set = 0x7f0f0037;
        public static int icon_manage_set_arrow = 0x7f0f0038;
        public static int icon_mange_set = 0x7f0f0039;
        public static int icon_no_live = 0x7f0f003a;
        public static int icon_no_net = 0x7f0f003b;
        public static int icon_photo = 0x7f0f003c;
        public static int icon_refresh = 0x7f0f003d;
        public static int icon_search = 0x7f0f003e;
        public static int icon_setting_msg = 0x7f0f003f;
        public static int icon_setting_right_arrow = 0x7f0f0040;
        public static int icon_setting_sms = 0x7f0f0041;
        public static int icon_shop_empty = 0x7f0f0042;
        public static int icon_shop_live_switch_bg = 0x7f0f0043;
        public static int icon_shop_live_switch_empty = 0x7f0f0044;
        public static int icon_shop_switch_live = 0x7f0f0045;
        /**
         * After the gap the run resumes at 0x0059 and continues without a break to 0x006d.
         */
        public static int icon_student_home_scan = 0x7f0f0059;
        public static int icon_tab_live = 0x7f0f005a;
        public static int icon_tab_live_normal = 0x7f0f005b;
        public static int icon_tab_mg_business = 0x7f0f005c;
        public static int icon_tab_mg_business_normal = 0x7f0f005d;
        public static int icon_tab_mg_home = 0x7f0f005e;
        public static int icon_tab_mg_home_normal = 0x7f0f005f;
        public static int icon_tab_mg_intro = 0x7f0f0060;
        public static int icon_tab_mg_intro_normal = 0x7f0f0061;
        public static int icon_tab_mg_me = 0x7f0f0062;
        public static int icon_tab_mg_me_normal = 0x7f0f0063;
        public static int icon_tab_mg_work = 0x7f0f0064;
        public static int icon_tab_mg_work_normal = 0x7f0f0065;
        public static int icon_tab_mine = 0x7f0f0066;
        public static int icon_tab_mine_normal = 0x7f0f0067;
        public static int icon_tab_review = 0x7f0f0068;
        public static int icon_tab_review_normal = 0x7f0f0069;
        public static int icon_wechat_authorization_tips = 0x7f0f006a;
        public static int iv_merchant_auth = 0x7f0f006b;
        public static int iv_merchant_auth_failure = 0x7f0f006c;
        public static int iv_merchant_auth_progress = 0x7f0f006d;
        /**
         * login_bg is 0x0070, so 0x006e and 0x006f, right after iv_merchant_auth_progress at
         * 0x006d, have no field here.
         */
        public static int login_bg = 0x7f0f0070;
        public static int policy_icon = 0x7f0f0071;
        public static int score_icon = 0x7f0f0072;
        public static int select_no = 0x7f0f0073;
        public static int select_yes = 0x7f0f0074;
        public static int setting_icon = 0x7f0f0075;
        public static int splash_logo = 0x7f0f0076;
        public static int wx_scan_line = 0x7f0f0077;

        private mipmap() {
        }
    }

    /**
     * Raw-resource identifiers, type byte 0x11. The entries are 0x0001 to 0x0003; index 0x0000 has
     * no field in this holder, unlike array and font where entry zero is used.
     */
    public static final class raw {
        public static int keep_jiguang = 0x7f110001;
        public static int loading = 0x7f110002;
        public static int weixin_beep = 0x7f110003;

        private raw() {
        }
    }

    /**
     * String identifiers, type byte 0x12. Each field is the key for a string stored with the
     * resources; the text itself is not here. The IDs jump from 0x0038 to 0x0070 and from 0x0250
     * to 0x0302, among other gaps.
     */
    public static final class string {
        public static int again_press_exit_app = 0x7f12001b;
        /**
         * app_name is 0x7f120038, split into package 0x7f, type 0x12 and entry 0x0038 (56
         * decimal).
         */
        public static int app_name = 0x7f120038;
        public static int base_log_permission_request = 0x7f120070;
        public static int base_web_scan_permission_request = 0x7f12007a;
        public static int btn_add = 0x7f120081;
        public static int btn_clear = 0x7f120082;
        public static int btn_flip_coin = 0x7f120083;
        public static int btn_reset = 0x7f120084;
        public static int btn_roll_dice = 0x7f120085;
        public static int btn_save = 0x7f120086;
        public static int btn_start = 0x7f120087;
        public static int cancel = 0x7f12008f;
        public static int close_app = 0x7f120094;
        public static int confirm = 0x7f120097;
        public static int h5_wechat_authorization_tip_content = 0x7f12015d;
        public static int h5_wechat_authorization_tip_content_highlight = 0x7f12015e;
        public static int hint_decision_option = 0x7f120160;
        public static int hint_lottery_name = 0x7f120161;
        public static int hint_lottery_weight = 0x7f120162;
        public static int hint_roll_call_name = 0x7f120163;
        public static int home_no_live = 0x7f12016b;
        public static int home_no_net = 0x7f12016c;
        public static int home_refresh = 0x7f12016d;
        public static int home_tab_live = 0x7f12016e;
        public static int home_tab_mall = 0x7f12016f;
        public static int home_tab_message = 0x7f120170;
        public static int home_tab_mg_business = 0x7f120171;
        public static int home_tab_mg_home = 0x7f120172;
        public static int home_tab_mg_me = 0x7f120173;
        public static int home_tab_mg_project = 0x7f120174;
        public static int home_tab_mg_work = 0x7f120175;
        public static int home_tab_mine = 0x7f120176;
        public static int home_tab_review1 = 0x7f120177;
        public static int home_tab_review2 = 0x7f120178;
        public static int home_tab_shop = 0x7f120179;
        public static int invoice_add = 0x7f12017d;
        public static int invoice_attachment_empty = 0x7f12017e;
        public static int invoice_empty = 0x7f12017f;
        public static int invoice_hint_amount = 0x7f120180;
        public static int invoice_hint_tax_no = 0x7f120181;
        public static int invoice_hint_title = 0x7f120182;
        public static int invoice_select_attachment = 0x7f120183;
        public static int invoice_title = 0x7f120184;
        public static int jiguang_phone_login_btn_img_path = 0x7f12018a;
        public static int jiguang_phone_login_checked_img_path = 0x7f12018b;
        public static int jiguang_phone_login_log_btn_text = 0x7f12018c;
        public static int jiguang_phone_login_unchecked_img_path = 0x7f12018d;
        public static int login_first_wx = 0x7f12019c;
        public static int login_first_wx_phone = 0x7f12019d;
        public static int login_get_code = 0x7f12019e;
        public static int login_hide_code = 0x7f12019f;
        public static int login_hide_phone = 0x7f1201a0;
        public static int login_hide_pwd = 0x7f1201a1;
        public static int login_now = 0x7f1201a2;
        public static int login_other_phone = 0x7f1201a3;
        public static int login_phone = 0x7f1201a4;
        public static int login_phone_tip = 0x7f1201a5;
        public static int login_phone_verification = 0x7f1201a6;
        public static int login_phone_wechat_authorization_tip_content = 0x7f1201a7;
        public static int login_phone_wechat_authorization_tip_content_highlight = 0x7f1201a8;
        public static int login_wx = 0x7f1201a9;
        public static int main_cancel = 0x7f1201ba;
        public static int main_update_now = 0x7f1201bb;
        public static int msg_all_selected = 0x7f1201d2;
        public static int msg_empty_list = 0x7f1201d3;
        public static int not_have_external_storage = 0x7f120215;
        public static int protocol_welcome_content = 0x7f12021c;
        public static int protocol_welcome_message = 0x7f12021d;
        /**
         * Very long names are legal Java identifiers and must be spelled in full wherever the ID
         * is read.
         */
        public static int proxy_login_for_enterprise_wechat_registration_currently_not_supported = 0x7f12021e;
        public static int result_placeholder = 0x7f120223;
        public static int save_file_failed = 0x7f120224;
        public static int save_file_success = 0x7f120225;
        public static int slogan_splash = 0x7f12022d;
        public static int style4_title_hot_live = 0x7f120244;
        public static int tab_text_1 = 0x7f120248;
        public static int tab_text_2 = 0x7f120249;
        public static int title_activity_test = 0x7f12024b;
        public static int title_random_tools = 0x7f12024c;
        public static int tool_decision = 0x7f12024d;
        public static int tool_dice_coin = 0x7f12024e;
        public static int tool_lottery = 0x7f12024f;
        public static int tool_roll_call = 0x7f120250;
        public static int version = 0x7f120302;
        public static int writePermission_permission_request = 0x7f120303;
        /**
         * The trailing underscore is part of the identifier, so any reference has to include it
         * exactly.
         */
        public static int you_are_sure_to_log_out_ = 0x7f120304;

        private string() {
        }
    }

    /**
     * Style identifiers, type byte 0x13. Gaps include 0x0168 to 0x0239 and 0x0257 to 0x031e.
     */
    public static final class style {
        public static int BaseDialogStyle = 0x7f130121;
        public static int BaseEditText = 0x7f130122;
        public static int DialogAnimation = 0x7f13012d;
        public static int EditText_LinearLayout = 0x7f130137;
        public static int RoundedBottom6dp = 0x7f130166;
        public static int RoundedTop24px = 0x7f130167;
        public static int RoundedTop6dp = 0x7f130168;
        public static int Text_title2 = 0x7f130239;
        public static int Text_title2_2 = 0x7f13023a;
        public static int Text_title3 = 0x7f13023b;
        public static int Text_title4 = 0x7f13023c;
        public static int Text_title5 = 0x7f13023d;
        /**
         * Theme_CustomApp and its three variants occupy 0x0254 through 0x0257 consecutively. Each
         * variant is still its own key and is chosen by name.
         */
        public static int Theme_CustomApp = 0x7f130254;
        public static int Theme_CustomApp_AppBarOverlay = 0x7f130255;
        public static int Theme_CustomApp_NoActionBar = 0x7f130256;
        public static int Theme_CustomApp_PopupOverlay = 0x7f130257;
        public static int TransparentActivityTheme = 0x7f13031e;
        /**
         * base_image jumps to 0x0498 from TransparentActivityTheme at 0x031e, a gap of 0x017a
         * (378) indices.
         */
        public static int base_image = 0x7f130498;
        public static int blue_btn = 0x7f130499;
        public static int courseware_dialog = 0x7f13049c;

        private style() {
        }
    }

    /**
     * XML-resource identifiers, type byte 0x15. The entries are 0x0000 and 0x0001, then 0x0003, so
     * index 0x0002 has no field and file_paths is 0x7f150003, not 0x7f150002.
     */
    public static final class xml {
        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        /**
         * file_paths (0x0003) and filepaths (0x0004) differ only by an underscore but are separate
         * resources. Whichever name a reference uses decides which XML file it points at.
         */
        public static int file_paths = 0x7f150003;
        public static int filepaths = 0x7f150004;
        public static int network_security_config = 0x7f150005;
        public static int provider_paths = 0x7f150006;

        /**
         * This is the last holder's private constructor. Like the others, it leaves the holder
         * usable only through its static fields.
         */
        private xml() {
        }
    }
}

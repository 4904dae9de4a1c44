package oh;

import com.lanvilio.vc.mobile.R;

/** The view ids of the contacts screens under the names the code reads. */
public final class MemberView {
    public static final int crumb_arrow = R.id.crumb_arrow;
    public static final int empty_view = R.id.empty_view;
    public static final int tab_layout = R.id.tab_layout;
    public static final int view_pager = R.id.view_pager;
    public static final int search_frame = R.id.search_frame;
    public static final int tab_title = R.id.tab_title;
    public static final int tab_count = R.id.tab_count;
    public static final int tab_title_first = R.id.tab_title_first;
    public static final int tab_count_first = R.id.tab_count_first;
    public static final int tab_title_second = R.id.tab_title_second;
    public static final int tab_count_second = R.id.tab_count_second;
    public static final int layout_bottom_select = R.id.layout_bottom_select;
    public static final int divider = R.id.divider;
    public static final int fragment_container = R.id.fragment_container;
    public static final int more = R.id.more;
    public static final int moreIcon = R.id.more_icon;
    public static final int checkbox = R.id.checkbox;
    public static final int checkboxTag = R.id.checkbox_tag;
    public static final int itemTag = R.id.item_tag;
    public static final int avatar = R.id.avatar;
    public static final int name = R.id.name;
    public static final int subtitle = R.id.subtitle;
    public static final int create_enterprise_layout = R.id.create_enterprise_layout;
    public static final int join_enterprise_layout = R.id.join_enterprise_layout;
    public static final int invite_layout = R.id.invite_layout;
    public static final int crumb_name = R.id.crumb_name;
    public static final int B = R.id.B;
    public static final int C = R.id.C;
    public static final int H = R.id.H;
    public static final int F0 = R.id.F0;
    public static final int s = R.id.s;
    public static final int t = R.id.t;
    public static final int A1 = R.id.A1;
    public static final int B1 = R.id.B1;
    public static final int c = R.id.c;
    public static final int d = R.id.d;
    public static final int email_icon = R.id.email_icon;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int recyclerView = R.id.recyclerView;
    public static final int emptyContent = R.id.emptyContent;
    public static final int loadStateContainer = R.id.loadStateContainer;
    public static final int loadingContainer = R.id.loadingContainer;
    public static final int loadingIcon = R.id.loadingIcon;
    public static final int loadErrorContainer = R.id.loadErrorContainer;
    public static final int errorViewBtn = R.id.errorViewBtn;
    public static final int detail_avatar = R.id.detail_avatar;
    public static final int detail_title = R.id.detail_title;
    public static final int detail_email = R.id.detail_email;
    public static final int detail_organization = R.id.detail_organization;
    public static final int detail_description = R.id.detail_description;
    public static final int detail_click_profile = R.id.detail_click_profile;
    public static final int detail_click_phone = R.id.detail_click_phone;
    public static final int detail_click_im = R.id.detail_click_im;
    public static final int detail_click_to_im = R.id.detail_click_to_im;
    public static final int detail_title_favorite = R.id.detail_title_favorite;
    public static final int detail_title_menu = R.id.detail_title_menu;

    private MemberView() {
    }
    public static final int contact_check_box = R.id.contact_check_box;
    public static final int group_tag = R.id.group_tag;
    public static final int tv_chose_member = R.id.tv_chose_member;
    public static final int contact_name = R.id.contact_name;
    public static final int member_count = R.id.member_count;
    public static final int item_root = R.id.item_root;
    public static final int select_type_icon = R.id.select_type_icon;
    public static final int layout_more = R.id.layout_more;
    public static final int container_search = R.id.container_search;
    public static final int tv_search = R.id.tv_search;
    public static final int recycler_view = R.id.recycler_view;
    public static final int btn_sure = R.id.btn_sure;
    public static final int btn_selected_list = R.id.btn_selected_list;
    public static final int header_linear_view = R.id.header_linear_view;
    public static final int tv_empty = R.id.tv_empty;
    public static final int group_entrance = R.id.group_entrance;
}

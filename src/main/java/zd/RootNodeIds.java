package zd;

import contact.R;

/**
 * The string resources that name the contact directory's root nodes. ContactServiceManager maps
 * each root-name key that the directory reports to one of these, and RootNameTranslator shows it.
 */
public final class RootNodeIds {
    public static final int staffRootName = R.string.contact_root_staff;
    public static final int deviceRootName = R.string.contact_root_device;
    public static final int vmrRootName = R.string.contact_root_vmr;
    public static final int meetingRootName = R.string.contact_root_meeting;
    public static final int thirdPartyRootName = R.string.contact_root_third_party;
    public static final int serviceNumberRootName = R.string.contact_root_service_number;
    public static final int favoriteContactsRootName = R.string.contact_root_favorite;
    public static final int federationRootName = R.string.contact_root_federation;
    public static final int supportRootName = R.string.contact_root_support;
    public static final int demoVmrRootName = R.string.contact_root_demo_vmr;
    public static final int robotRootName = R.string.contact_root_robot;
    public static final int personalPhonebookRootName = R.string.contact_root_personal;
    // The names of the mock directory's four roots.
    public static final int b = R.string.contact_mock_root_b;
    public static final int c = R.string.contact_mock_root_c;
    public static final int d = R.string.contact_mock_root_d;
    public static final int e = R.string.contact_mock_root_e;

    private RootNodeIds() {
    }
}

package layouthelper

/**
 * The meeting's layout options: whether the audio incentive may show the local member, and
 * whether an audience hides the members whose video is off.
 */
class LayoutConfig {
    var isAudioIncentiveShowSelf = false
    var isAudienceHideNonVideoEnabled = false
}

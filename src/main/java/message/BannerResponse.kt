package message

/**
 * The notices the meeting tab shows above its list: text notices and picture banners, each with
 * its Chinese and English content, how often it shows ("ONCE" or always) and the time range
 * (start and end dates) it shows in.
 */
data class BannerResponse(
    val textMessageList: List<TextMessage> = emptyList(),
    val bannerMessageList: List<BannerMessage> = emptyList()
) {
    data class TextMessage(
        val messageId: String = "",
        val frequency: String = "",
        val timeRange: List<String> = emptyList(),
        val zhCn: TextContent = TextContent(),
        val enUs: TextContent = TextContent()
    )

    data class TextContent(val text: String = "", val link: String = "")

    data class BannerMessage(
        val messageId: String = "",
        val frequency: String = "",
        val timeRange: List<String> = emptyList(),
        val zhCn: List<BannerContent> = emptyList(),
        val enUs: List<BannerContent> = emptyList()
    )

    data class BannerContent(val vcmMessageLink: String = "", val vcmMessageImageUrl: String = "")
}

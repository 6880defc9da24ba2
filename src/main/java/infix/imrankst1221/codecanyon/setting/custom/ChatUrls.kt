package infix.imrankst1221.codecanyon.setting.custom

/**
 * Addresses of the audio, video and group chat rooms. The operator's real addresses are not
 * known: these are placeholders under a reserved example domain.
 */
class ChatUrls {
    val avChatLink: String? = "https://chat.example/audio"
    val codyChatLink: String? = "https://chat.example/video"
    val grupoChatLink: String? = "https://chat.example/group"
}

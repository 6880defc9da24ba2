/*
 * Part of the stand-in for the DMAudioStreamer library: one media item to stream. The player tells
 * items apart by their URL and shows the system play icon, so the id and the art are not kept.
 */
package dm.audiostreamer;

public class MediaMetaData {
    private String mediaTitle;
    private String mediaUrl;

    public void setMediaId(String mediaId) {
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setMediaArt(String mediaArt) {
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}

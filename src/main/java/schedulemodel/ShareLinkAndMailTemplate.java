package schedulemodel;

/**
 * The share link of one meeting of a plan and the text of its invitation mail.
 */
public class ShareLinkAndMailTemplate {
    private String shareLink;
    private String mailTemplate;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getMailTemplate() {
        return mailTemplate;
    }

    public void setMailTemplate(String mailTemplate) {
        this.mailTemplate = mailTemplate;
    }
}

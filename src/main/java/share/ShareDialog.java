package share;

import androidx.fragment.app.FragmentManager;

import com.lanvilio.module.common.pop.ShareWindow;

/**
 * The share sheet under the names the add-member screen uses: ShareWindow's content, link and
 * title, and a description of what is shared.
 */
public class ShareDialog extends ShareWindow {
    public String description;

    @Override
    public ShareDialog setShareContent(String shareContent) {
        super.setShareContent(shareContent);
        return this;
    }

    public ShareDialog setShareUrl(String url) {
        setShareLink(url);
        return this;
    }

    public ShareDialog setShareTitle(String title) {
        setTitle(title);
        return this;
    }

    public ShareDialog setShareDescription(String description) {
        this.description = description;
        return this;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager);
    }
}

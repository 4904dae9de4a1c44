package server;

import android.content.Context;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

/**
 * Asks for the address of the server that login uses, prefilled with the current one. The address
 * saved here is the dispatcher host that the next login goes to, and its page addresses are
 * fetched; the listener hears it.
 */
public class ServerAddressDialog {
    private final Context context;
    private ServerAddressListener listener;

    public ServerAddressDialog(Context context) {
        this.context = context;
    }

    public void setListener(ServerAddressListener listener) {
        this.listener = listener;
    }

    public void show() {
        new CommonDialog.CommonDialogBuilder(context)
                .setType(DialogType.INPUT_LEFT_RIGHT_BTN)
                .setTitle(context.getString(R.string.login_server_setting))
                .setHint(context.getString(R.string.login_server_address_hint))
                .setInputText(AccountServiceImpl.getInstance().getDispatcherHost())
                .setListener(new DialogButtonListener.Adapter() {
                    @Override
                    public void onRightBtnClick(String addr) {
                        String host = addr == null ? "" : addr.trim();
                        AccountServiceImpl.getInstance().setDispatcherHost(host);
                        AccountServiceImpl.getInstance().fetchMobileSettings(null);
                        if (listener != null) {
                            listener.onAddressChanged(host);
                        }
                    }
                })
                .build().show();
    }
}

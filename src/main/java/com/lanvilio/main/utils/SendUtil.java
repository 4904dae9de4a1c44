/*
 * Builds ACTION_SEND intents to share a zip file or write an email, and shows its own picker when
 * more than one mail app can handle the email. emailZip asks getEmailActivitys for apps that
 * handle a mailto: ACTION_SENDTO intent. It launches the only match directly, or passes the list
 * to showActivityChooserDailog, where ActivityChooserAdapter shows each app's icon and label. The
 * dialog is kept in a static field so the click listener can dismiss it before starting the chosen
 * app. EmailInfo carries the message fields.
 */
package com.lanvilio.main.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.view.ToastWindow;
import com.lanvilio.main.R;

import java.io.File;
import java.util.List;

public class SendUtil {

    /**
     * Holds the chooser dialog opened by emailZip; the item click listener clears it.
     */
    private static AlertDialog dialog;

    /**
     * 分享压缩文件
     */
    public static boolean shareZip(String title, String subject, String content, String dateZip, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File zip = new File(dateZip);
        // Returns false without starting anything when the path is missing or points to a
        // directory.
        if (!zip.exists() || !zip.isFile()) {
            return false;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip));
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(intent, title);
        // The chooser is the intent that actually gets started, and its NEW_TASK flag is what lets
        // a non-activity context start it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return true;
    }

    public static boolean emailZip(final Activity activity, EmailInfo info) {
        // Only a null recipient array is rejected; an empty array passes, and shareToEmail relies
        // on that.
        if (info == null || info.getReciver() == null) {
            return false;
        }
        final Intent myIntent = new Intent(Intent.ACTION_SEND);
        //分配邮件内容，邮件收件人，邮件主题，邮件内容

        myIntent.putExtra(Intent.EXTRA_EMAIL, info.getReciver());
        //邮件抄送人
        myIntent.putExtra(Intent.EXTRA_CC, info.getCc());
        //邮件主题
        myIntent.putExtra(Intent.EXTRA_SUBJECT, info.getSbuject());
        //邮件内容
        myIntent.putExtra(Intent.EXTRA_TEXT, info.getBodyContent());
        // EXTRA_STREAM is added only when an attachment is set.
        if (info.getAccessory() != null) {
            myIntent.putExtra(Intent.EXTRA_STREAM, info.getAccessory());
        }

        //邮件内容发送类型
        myIntent.setType(info.getType());

        // The app list comes from a mailto: SENDTO query, not from the ACTION_SEND intent built
        // above. Each listed app is then sent a copy of myIntent with its component set
        // explicitly.
        final List<ResolveInfo> list = getEmailActivitys(activity);
        if (list == null || list.size() == 0) {
            // Shows the toast for 1000 ms and returns false when no app handles mailto.
            new ToastWindow(activity, activity.getString(R.string.main_unable_open_email), 1000L, 0).show();
            return false;
        }
        // With exactly one mail app the dialog is skipped and that app is launched at once.
        if (list.size() == 1) {
            ResolveInfo resolver = list.get(0);
            ComponentName cn = new ComponentName(resolver.activityInfo.packageName, resolver.activityInfo.name);
            Intent appIntent = new Intent(myIntent);
            appIntent.setComponent(cn);
            activity.startActivity(appIntent);
            return true;
        }
        // The listener reads the static field when the user clicks, and by then the field holds
        // the dialog this call returned.
        dialog = showActivityChooserDailog(activity, R.string.main_select_email_app, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The dialog is dismissed and the field cleared before the chosen app is started.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                ResolveInfo resolver = (ResolveInfo) adapterView.getAdapter().getItem(pos);
                ComponentName cn = new ComponentName(resolver.activityInfo.packageName, resolver.activityInfo.name);
                Intent appIntent = new Intent(myIntent);
                appIntent.setComponent(cn);
                activity.startActivity(appIntent);
            }
        });

        // true means an app was started or the picker was shown, not that an email was sent. If
        // the picker is cancelled with the back key, no app starts.
        return true;
    }

    /***
     * 得到系统中所有可以发送邮件的Activity，一般包括系统自带的Email应用和其它第三方邮件应用
     *
     * @param activity 当前Activity
     * @return List<ResolveInfo>
     */
    public static List<ResolveInfo> getEmailActivitys(Activity activity) {

        // 发起邮件 ,邮件地址可省略
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
        final PackageManager pm = activity.getPackageManager();

        // Flags 0 returns every matching activity; the result can be an empty list.
        return pm.queryIntentActivities(intent, 0);
    }

    /**
     * 显示选择对话框
     *
     * @param activity      当前Activity
     * @param titleId       对话框标题
     * @param list          Activity列表
     * @param clickListener 对话框点击事件
     */
    public static AlertDialog showActivityChooserDailog(Activity activity, int titleId, List<ResolveInfo> list,
                                                        AdapterView.OnItemClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.main_choose_activity_dailog, null);
        ListView listView = view.findViewById(R.id.activity_list);
        TextView title = view.findViewById(R.id.title);
        title.setText(activity.getResources().getString(titleId));
        listView.setOnItemClickListener(clickListener);

        ActivityChooserAdapter adapter = new ActivityChooserAdapter(list, activity);
        listView.setAdapter(adapter);
        builder.setView(view);
        // builder.show both creates and displays the dialog; setCancelable(true) lets back or an
        // outside tap close it without a pick.
        AlertDialog dialog = builder.show();
        dialog.setCancelable(true);
        return dialog;
    }

    public static class ActivityChooserAdapter extends BaseAdapter {

        private Context mContext;
        private List<ResolveInfo> resolveInfos;

        public ActivityChooserAdapter(List<ResolveInfo> resolveInfos, Context context) {
            this.resolveInfos = resolveInfos;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // A null list gives a count of 0, so the list never calls getItem or getView on it.
            return resolveInfos != null ? resolveInfos.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return resolveInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; a row is inflated only when none is offered.
            if (null == convertView) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(R.layout.main_app_list_item, parent, false);
            }
            PackageManager pm = mContext.getPackageManager();
            ImageView icon = convertView.findViewById(R.id.icon);
            ResolveInfo info = (ResolveInfo) this.getItem(position);
            // Each time a row is bound, its icon and label are loaded again through the
            // PackageManager.
            icon.setImageDrawable(info.loadIcon(pm));
            ((TextView) convertView.findViewById(R.id.text1)).setText(info.loadLabel(pm));
            return convertView;
        }
    }

    public static class EmailInfo {
        private String[] reciver;
        private String sbuject;
        private String[] cc;
        private String bodyContent;
        private Uri accessory;
        /**
         * This default type is used unless the caller calls setType; shareToEmail replaces it.
         */
        private String type = "message/rfc882";

        public String[] getReciver() {
            return reciver;
        }

        public void setReciver(String[] reciver) {
            this.reciver = reciver;
        }

        public String getSbuject() {
            return sbuject;
        }

        public void setSbuject(String sbuject) {
            this.sbuject = sbuject;
        }

        public String[] getCc() {
            return cc;
        }

        public void setCc(String[] cc) {
            this.cc = cc;
        }

        public String getBodyContent() {
            return bodyContent;
        }

        public void setBodyContent(String bodyContent) {
            this.bodyContent = bodyContent;
        }

        public Uri getAccessory() {
            return accessory;
        }

        public void setAccessory(Uri accessory) {
            this.accessory = accessory;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


    }
}

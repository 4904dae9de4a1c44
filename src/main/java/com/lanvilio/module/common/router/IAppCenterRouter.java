package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;

/**
 * ARouter provider. Callers obtain the app center entry points through this interface rather than
 * through a concrete class.
 */
public interface IAppCenterRouter extends IProvider {
   /**
    * 打开appCenter
    *
    * @param activity      上下文
    * @param title         标题
    * @param url           url
    * @param isInviteGroup 是否邀请入会
    */
   void startAppCenter(Activity activity, String title, String url, boolean isInviteGroup, MeetingRoomPickerBean meetingRoomPickerBean, int requestCode);

    void openAppCenter(Activity activity);

}

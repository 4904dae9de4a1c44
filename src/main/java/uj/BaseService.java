package uj;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A service of the phone module: an ARouter provider that names itself for the logs. */
public abstract class BaseService implements IProvider {
    public abstract String getTag();
}

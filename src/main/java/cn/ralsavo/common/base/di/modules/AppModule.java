/*
 * Supplies the context given to its constructor, and a NotifyUtil built from that context with 0
 * as its second argument. Both are bound as singletons in the component.
 */
package cn.ralsavo.common.base.di.modules;

import android.content.Context;

import cn.ralsavo.common.base.utils.NotifyUtil;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private Context mContext;

    public AppModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @Singleton
    public Context getContext() {
        return mContext;
    }

    @Provides
    @Singleton
    public NotifyUtil notifyUtil() {
        return new NotifyUtil(mContext, 0);
    }
}

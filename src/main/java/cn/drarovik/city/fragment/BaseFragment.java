/*
 * Base fragment that, in onCreate, builds one each of a remote-service client, a dialog helper, a
 * shared-preference helper and an Rx helper for subclasses to use; all four stay null until
 * onCreate has run.
 */
package cn.drarovik.city.fragment;

import android.content.Context;
import android.os.Bundle;

import cn.drarovik.city.util.DialogUtil;
import cn.drarovik.city.util.RemoteService;
import cn.drarovik.city.util.RxUtils;
import cn.drarovik.city.util.SharePreferenceUtil;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment {

    public RemoteService rservice;

    public DialogUtil dtil;

    public SharePreferenceUtil sh;

    protected RxUtils rxUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rservice = new RemoteService(this.getActivity());
        dtil = new DialogUtil(this.getActivity());
        // Preferences are opened under the file name "users".
        sh = new SharePreferenceUtil(this.getActivity(), "users");
        rxUtils = new RxUtils();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



}

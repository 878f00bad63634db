/*
 * Lists the servers from the session's init data, each with a checkbox, and lets the user go on
 * only once every server is checked. Tapping a row flips its checkbox, writes the state back to
 * its ServerInfo and moves a running count up or down. The yes button compares that count with the
 * list size. On a match it stores false under a preference key, opens the login activity and
 * finishes the current one. The no button only finishes the activity.
 */
package com.prirora.qa.autologin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.prirora.qa.R;
import com.prirora.qa.base.BaseFragment;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.ServerInfo;
import com.prirora.qa.login.HWLoginActivity;
import com.prirora.qa.view.ServerListAdapter;

import java.util.List;

public class ServerListFragment extends BaseFragment {
    public String tag = StringDecoder.INSTANCE.decode("", "");
    Button noButton;
    Button yesButton;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private ListView serverListView;
    private ServerListAdapter adapter;
    private int totalCount = 0;
    private int selectedCount = 0;

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.INSTANCE.decode("", ""), Context.MODE_PRIVATE);
        return prefs.getBoolean(key, true);
    }

    public static ServerListFragment newInstance() {
        return new ServerListFragment();
    }

    /**
     * apply() makes the new value visible in memory at once, but it may be written to disk later.
     */
    public static void putBooleanPref(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.INSTANCE.decode("", ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected void initViews(View contentView) {
        Log.d(this.tag, StringDecoder.INSTANCE.decode("", ""));
        yesButton = contentView.findViewById(R.id.bt_yes);
        noButton = contentView.findViewById(R.id.bt_no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(tag, StringDecoder.INSTANCE.decode("", ""));
                Log.d(tag, StringDecoder.INSTANCE.decode("", "") + selectedCount);
                Log.d(tag, StringDecoder.INSTANCE.decode("", "") + totalCount);

                // Goes on only when every server is checked. With 3 servers and one already
                // flagged, selectedCount starts at 1, and two more taps make 3 == 3. An empty list
                // gives 0 == 0 and passes at once.
                if (selectedCount == totalCount) {
                    putBooleanPref(getContext(), StringDecoder.INSTANCE.decode("", ""), false);

                    // 로그인창 띄우기
                    HWLoginActivity.launch(getActivity(), false);
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), StringDecoder.INSTANCE.decode("", ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(tag, StringDecoder.INSTANCE.decode("", ""));
                getActivity().finish();

            }
        });

        serverListView = contentView.findViewById(R.id.lv);
        List<ServerInfo> serverInfos = SessionState.INSTANCE.getInitData().getNodes().getServerInfoData();
        // Without server data there is nothing to confirm, so the host activity closes. The button
        // listeners are already attached, but the adapter and counts are never set.
        if (serverInfos == null) {
            requireActivity().finish();
            return;
        }
        adapter = new ServerListAdapter(getActivity(), serverInfos);
        // Counts the servers already flagged, so the counter starts in line with the checkboxes
        // the adapter draws.
        for (int i = 0; i < serverInfos.size(); i++) {
            if (serverInfos.get(i).getBoolean()) {
                selectedCount += 1;
            }
        }
        Log.d(this.tag, StringDecoder.INSTANCE.decode("", "") + selectedCount);
        serverListView.setAdapter(adapter);
        totalCount = serverInfos.size();

        serverListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row's holder comes from the tag the adapter put on the view. The model is
                // updated from the checkbox so the state survives row reuse after
                // notifyDataSetChanged. The counter moves by one per tap, so it matches the number
                // checked as long as every toggle passes through here.
                ServerListAdapter.ServerViewHolder viewholder = (ServerListAdapter.ServerViewHolder) view.getTag();
                viewholder.checkBox.toggle();
                serverInfos.get(position).setBoolean(viewholder.checkBox.isChecked());
                adapter.notifyDataSetChanged();
                if (viewholder.checkBox.isChecked()) {
                    selectedCount += 1;
                } else {
                    selectedCount -= 1;
                }
                Log.d(tag, StringDecoder.INSTANCE.decode("", "") + selectedCount);
            }
        });
    }


    @Override
    public boolean isDismissAllowed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(this.tag, StringDecoder.INSTANCE.decode("", ""));
        View view = inflater.inflate(R.layout.hw_fragment_announce, null);
        this.initViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}

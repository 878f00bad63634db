/*
 * Backs a list view with the given ServerInfo list. Each row is a bare CheckBox that shows the
 * server's title and is checked by its getBoolean value. Rows are reused through a holder stored
 * in the view's tag, and item ids are the positions. The list is held by reference, so changes to
 * it show after notifyDataSetChanged.
 */
package com.prirora.qa.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.prirora.qa.http.bean.ServerInfo;

import java.util.List;

/**
 * The server list of the auto-login screen: one row per server, its title with a check box.
 */
public class ServerListAdapter extends BaseAdapter {

    private final Context context;
    private final List<ServerInfo> servers;

    public ServerListAdapter(Context context, List<ServerInfo> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServerViewHolder holder;
        // A new row is built only when no view is recycled; a recycled view already carries its
        // holder in its tag.
        if (convertView == null) {
            holder = new ServerViewHolder();
            holder.checkBox = new CheckBox(context);
            // the row takes the click: the list's item click toggles the box
            holder.checkBox.setClickable(false);
            holder.checkBox.setFocusable(false);
            convertView = holder.checkBox;
            convertView.setTag(holder);
        } else {
            holder = (ServerViewHolder) convertView.getTag();
        }
        // Text and check state are set on every call, so a recycled row never keeps an earlier
        // server's title or check.
        ServerInfo server = servers.get(position);
        holder.checkBox.setText(server.getTitle());
        holder.checkBox.setChecked(server.getBoolean());
        return convertView;
    }

    public static class ServerViewHolder {
        public CheckBox checkBox;
    }
}

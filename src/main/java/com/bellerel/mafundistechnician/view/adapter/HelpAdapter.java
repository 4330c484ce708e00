/*
 * Expandable list adapter for a help screen of questions and answers. Each Group in queslist is a
 * header row showing its trimmed name, and its Child items are the answer rows under it, rendered
 * as HTML. getChild and getChildrenCount both go through the group's item list, so groups and
 * children are addressed purely by position. Their ids are those positions as well.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Child;
import com.bellerel.mafundistechnician.util.Group;

import java.util.ArrayList;

public class HelpAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * May be null; getGroupCount then reports zero groups, so the list asks for no group or child.
     */
    private ArrayList<Group> queslist;


    public HelpAdapter(Context context, ArrayList<Group> queslist)
    {
        this.context = context;
        this.queslist = queslist;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Child> Items = queslist.get(groupPosition).getItems();
        return Items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so the same id appears in different groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent)
    {
        Child detailInfo = (Child) getChild(groupPosition, childPosition);
        // A new row is inflated only when no recycled view is given; a reused row just has its
        // text replaced below.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.helpfragment_child, null);
        }

        TextView childItem = (TextView) convertView.findViewById(R.id.child_item);
        // answer text is delivered as HTML
        String data=detailInfo.getName().trim();
        Spanned result = Html.fromHtml(data);
        childItem.setText(result);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        ArrayList<Child> Items = queslist.get(groupPosition).getItems();
        return Items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return queslist.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        int queslistcount;
        if (queslist != null)
        {
            Log.e("queslist size:", "" + queslist.size());
            queslistcount=queslist.size();
        }
        else {
            Log.e("queslist__:", "null");
            queslistcount = 0;
        }

        // A non-null list gives its size; for example, three question groups give 3, and a null
        // list gives 0.
        return queslistcount;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        Group headerInfo = (Group) getGroup(groupPosition);
        // Headers are recycled the same way as answer rows, and only the text is reset.
        if (convertView == null)
        {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.helpfragment_parent, null);
        }

        TextView heading = (TextView) convertView.findViewById(R.id.parent_item);
        // Header names are trimmed but shown as plain text, unlike the HTML answers.
        heading.setText(headerInfo.getName().trim());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every answer row accepts selection.
        return true;
    }
}

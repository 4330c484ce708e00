/*
 * Shows the technician's portfolio images in a grid and lets each one be deleted. onCreateView
 * reads the technician and language ids from Config's shared preferences, then getGallary fetches
 * the images. On success getGallary replaces the shared gallary list and sets a fresh
 * PortfolioAdapter, which reads that list for every count and every cell. A cell's delete button
 * passes that cell's item to deleteImage, and a successful delete calls getGallary again, so the
 * grid is rebuilt from the server's list.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.vo.Displayprofile.DisplayprofileResponse;
import com.bellerel.mafundistechnician.vo.Displayprofile.Gallary;
import com.bellerel.mafundistechnician.vo.PortfolioimageDelete.PortfolioimageDeleteResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fourth profile page (MY_POERFOLIO): the technician's gallery from postProfileImageDisplay. Each
 * image has a delete button; after a delete the gallery loads again.
 */
public class MyPortfolio extends Fragment {

    View root;
    GridView gv_portfolio;
    /**
     * Starts empty so the adapter has a list before the first reply; each load replaces the list
     * rather than changing it.
     */
    List<Gallary> gallary = new ArrayList<>();
    String Technicianid, LangugeId;
    Config mConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.myportfolio, container, false);
        mConfig = new Config(getActivity());
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        gv_portfolio = (GridView) root.findViewById(R.id.gv_portfolio);
        getGallary();
        return root;
    }

    private void getGallary() {
        // With no connection, a localized toast is shown, no request is made and the grid stays as
        // it was.
        if (!ParsingHelper.isNetworkConnected(getContext())) {
            ToastMsg.showShort(getContext(), Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
            return;
        }
        RestClient.get().postProfileImageDisplay("postProfileImageDisplay", Technicianid, LangugeId, new Callback<DisplayprofileResponse>() {
            @Override
            public void success(DisplayprofileResponse profileResponse, Response response) {
                if (profileResponse.getMsg() == 1) {
                    // A null gallery from the server becomes an empty list, so the adapter's size
                    // and get calls still have a list to read.
                    gallary = profileResponse.getData().getGallary() == null ? new ArrayList<Gallary>() : profileResponse.getData().getGallary();
                    // Setting a new adapter makes the grid redraw from the list just stored.
                    gv_portfolio.setAdapter(new PortfolioAdapter());
                } else {
                    ToastMsg.showShort(getContext(), profileResponse.getDisplayMsg());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only logged, and the grid keeps the last list it showed.
                Log.e(getClass().getSimpleName(), "" + error);
            }
        });
    }

    private void deleteImage(Gallary image) {
        // The request sends the gallery row's id together with the technician and language ids,
        // and takes its action name from Config.
        RestClient.get().postPortfolioimageDelete(Config.postPortfolioimageDelete, image.getITechnicianGallaryId(), Technicianid, LangugeId,
                new Callback<PortfolioimageDeleteResponse>() {
                    @Override
                    public void success(PortfolioimageDeleteResponse deleteResponse, Response response) {
                        // The server's message is shown whatever msg holds; only a msg of 1
                        // triggers the reload.
                        ToastMsg.showShort(getContext(), deleteResponse.getDisplayMsg());
                        if (deleteResponse.getMsg() == 1) {
                            getGallary();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e(getClass().getSimpleName(), "" + error);
                    }
                });
    }

    /** One cell per gallery image: the picture and its delete button. */
    class PortfolioAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gallary.size();
        }

        @Override
        public Object getItem(int i) {
            return gallary.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new cell, so the listener below is bound to this call's
            // position.
            view = LayoutInflater.from(getContext()).inflate(R.layout.portfolio_item, viewGroup, false);
            Picasso.with(getContext()).load(gallary.get(i).getTImage()).placeholder(R.drawable.placeholder2)
                    .error(R.drawable.placeholder2).into((ImageView) view.findViewById(R.id.img_portfolio));
            view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // gallary is read when the button is clicked; each reload installs a new
                    // adapter, so positions match the current list.
                    deleteImage(gallary.get(i));
                }
            });
            return view;
        }
    }
}

/*
 * Feeds the onboarding pager one inflated page per OnBoardItem. Each page gets its image, title
 * and description, and its register and package buttons are wired to the listener. The items list
 * is held by reference, so getCount reflects whatever the caller's list holds. The page view
 * itself is the key object that instantiateItem returns, which is why isViewFromObject compares by
 * identity and destroyItem removes that object directly.
 */
package id.jurnal.mobile.views.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OnBoardItem;

import java.util.ArrayList;

public class OnBoardingPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<OnBoardItem> items;
    public OnBoardingListener listener;

    public OnBoardingPagerAdapter(Context context, ArrayList<OnBoardItem> items, OnBoardingListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the addView below attaches it exactly once.
        View v = LayoutInflater.from(context).inflate(R.layout.item_onboard, container, false);
        final OnBoardItem item = items.get(position);
        ImageView iv_icon = (ImageView) v.findViewById(R.id.iv_onboard);
        iv_icon.setImageResource(item.getImageID());
        TextView tv_title = (TextView) v.findViewById(R.id.tv_header);
        tv_title.setText(item.getTitle());
        TextView tv_desc = (TextView) v.findViewById(R.id.tv_desc);
        tv_desc.setText(item.getDescription());
        Button registerBtn = (Button) v.findViewById(R.id.btn_register);
        Button packageBtn = (Button) v.findViewById(R.id.btn_package);
        // Both buttons are wired on every page, so a tap on any page reaches the same listener.
        registerBtn.setOnClickListener(view -> handleRegisterClick(view));
        packageBtn.setOnClickListener(view -> handlePackageClick(view));
        container.addView(v);
        return v;
    }

    private void handleRegisterClick(View view) {
        this.listener.onRegisterClick();
    }

    private void handlePackageClick(View view) {
        this.listener.onPackagesClick();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to ConstraintLayout, so the root of item_onboard must be a ConstraintLayout or
        // this throws ClassCastException.
        container.removeView((ConstraintLayout) object);
    }

    /**
     * Implemented by OnBoardingActivity, which opens sign-up or the package dialog.
     */
    public interface OnBoardingListener {
        void onRegisterClick();
        void onPackagesClick();
    }
}

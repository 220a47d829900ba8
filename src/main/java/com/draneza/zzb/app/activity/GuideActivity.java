/*
 * Builds the pages in code from a resource array of drawables, hands them to a pager, and keeps
 * the start button's visibility in step with the selected page.
 */
package com.draneza.zzb.app.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: one page per image of R.array.guidePages. The start button shows on the last
 * page and opens the main screen.
 */
public class GuideActivity extends ZZBActivity {

    @Bind(R.id.vpGuide)
    protected ViewPager vpGuide;
    @Bind(R.id.btnGuideStart)
    protected Button btnGuideStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after this, so they must be filled while the layout is
        // set.
        setContentView(R.layout.activity_guide);

        final List<View> pages = new ArrayList<>();
        TypedArray images = getResources().obtainTypedArray(R.array.guidePages);
        for (int i = 0; i < images.length(); i++) {
            ImageView page = new ImageView(this);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An entry that is not a resource gives id 0, which leaves that page blank.
            page.setImageResource(images.getResourceId(i, 0));
            pages.add(page);
        }
        images.recycle();

        vpGuide.setAdapter(new GuidePagerAdapter(this, pages));
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the button; paging back hides it again.
                showStartButton(position == pages.size() - 1);
            }
        });
        // onPageSelected does not fire for the first page shown, so the button is set here; with
        // one page, or none, it shows at once.
        showStartButton(pages.size() <= 1);

        btnGuideStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMe(MainActivity.class);
                finish();
            }
        });
    }

    private void showStartButton(boolean show) {
        btnGuideStart.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows one resume in the chosen template as a two-page pager. onCreate reads the resume, the
 * template name and the template family from the intent, then calls initLayoutViews, which uses
 * them for the title bar and for every page. The pager's adapter asks page for each fragment. page
 * picks the fragment class from the family and the position, and gives each fragment the same
 * arguments: the name and the resume. A page-change listener and one direct call to showPage keep
 * the "n/2" counter in step with the pager.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.fragments.ResumeModel1Fragment;
import com.syridex.zhaopin.fragments.ResumeModel1SecFragment;
import com.syridex.zhaopin.fragments.ResumeModel22Fragment;
import com.syridex.zhaopin.fragments.ResumeModel22SecFragment;
import com.syridex.zhaopin.fragments.ResumeModel2Fragment;
import com.syridex.zhaopin.fragments.ResumeModel2SecFragment;
import com.syridex.zhaopin.fragments.ResumeModel3Fragment;
import com.syridex.zhaopin.fragments.ResumeModel3SecFragment;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.zhaopinruanjian.databinding.IncludeCommonTopBinding;

/**
 * The job seeker's resume laid out in the chosen template: its first and second page side by
 * side in a pager. Extras: resumeData (the resume), name (the template's name, which styles the
 * pages) and templateType (the template family: 1, 2, 3, or 4 for the dark variant of 2).
 */
public class ResumeModelActivity extends SyridexBaseActivity {

    /**
     * Put unchanged into the arguments of both pages. It is null when the intent carries no
     * resumeData extra.
     */
    private SyridexMyResumeModelNew2 resume;
    private String name;
    private int templateType;
    private TextView tvPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_model);
        Eyes.setStatusBarLightMode(this);
        resume = (SyridexMyResumeModelNew2) getIntent().getSerializableExtra("resumeData");
        name = getIntent().getStringExtra("name");
        // A missing extra gives 1, which page handles in its default branch, as it does any value
        // other than 2, 3 or 4.
        templateType = getIntent().getIntExtra("templateType", 1);
        // Must run after the fields above are set, because the title and both pages read name,
        // resume and templateType.
        initLayoutViews();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        IncludeCommonTopBinding top = IncludeCommonTopBinding.bind(findViewById(R.id.include_common_top));
        top.textTopTitle.setText(name);
        top.textTopRegist.setVisibility(View.GONE);
        top.imgTitleBackup.setOnClickListener(v -> finish());
        tvPage = findViewById(R.id.tv_resume_model_page);
        ViewPager pager = findViewById(R.id.vp_resume_model);
        // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold
        // a fragment for that position, so page builds a new fragment only on that first request.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
            }

            @Override
            public int getCount() {
                // Fixed at two, matching the two positions (0 and 1) that page maps to a fragment.
                return 2;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // The pager does not call onPageSelected for the page it opens on, so the counter is set
        // to "1/2" here.
        showPage(0);
    }

    private void showPage(int position) {
        // Position 0 shows "1/2" and position 1 shows "2/2".
        tvPage.setText((position + 1) + "/2");
    }

    /** The first (0) or second (1) page of the template family, with the resume and name. */
    private Fragment page(int position) {
        Fragment fragment;
        // For example, templateType 4 at position 1 gives ResumeModel22SecFragment, and
        // templateType 7 at position 0 falls to ResumeModel1Fragment.
        switch (templateType) {
            case 2:
                fragment = position == 0 ? new ResumeModel2Fragment() : new ResumeModel2SecFragment();
                break;
            case 3:
                fragment = position == 0 ? new ResumeModel3Fragment() : new ResumeModel3SecFragment();
                break;
            case 4:
                fragment = position == 0 ? new ResumeModel22Fragment() : new ResumeModel22SecFragment();
                break;
            default:
                fragment = position == 0 ? new ResumeModel1Fragment() : new ResumeModel1SecFragment();
                break;
        }
        Bundle args = new Bundle();
        // The pages switch on the name, so it must not be null.
        args.putString("name", name == null ? "" : name);
        // If the resumeData extra was missing, null is passed on here as the resume.
        args.putSerializable("myResumeModel", resume);
        fragment.setArguments(args);
        return fragment;
    }
}

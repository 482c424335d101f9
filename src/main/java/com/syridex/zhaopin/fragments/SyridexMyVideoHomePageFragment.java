/*
 * Shows the signed-in user's own homepage: name and round head picture, with the follow, share,
 * jump and company controls hidden, and the back buttons closing the host activity. Below it, a
 * pager of MineVideoAndJobsTab pages. A company gets every tab and a visible tab strip. Any other
 * user gets only the first tab, with the strip hidden. Each tab fragment is made with the user's
 * id as "euid" and the fromType "myVideo".
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.MineVideoAndJobsTab;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentVideoPlayListHomepageBinding;

/**
 * The viewer's own homepage, shown next to their own video: head and name, then the tabs of
 * MineVideoAndJobsTab, own videos and (for a company) own jobs.
 */
public class SyridexMyVideoHomePageFragment extends SyridexBaseFragment {

    /**
     * Set in onCreateView; every view access in onViewCreated goes through it.
     */
    private FragmentVideoPlayListHomepageBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoPlayListHomepageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Decides the name shown, the number of tabs and whether the tab strip is visible.
        boolean isCompany = SyridexUtil.checkIsCompany(getContext());
        // A company shows its full name, anyone else their user name; the same text fills both
        // title views.
        String name = isCompany ? SyridexUtil.getFullName() : SyridexUtil.getUserName();
        binding.tvNamePositionTitle.setText(name);
        binding.tvTitle.setText(name);
        // Loads the stored head picture cut to a circle, with img_no_head shown while it loads.
        Glide.with(this)
                .load(SyridexUtil.getUserHead())
                .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                .into(binding.imgHead);
        // Following, sharing and the company link make no sense on one's own page.
        binding.linAttention.setVisibility(View.GONE);
        binding.imgShare.setVisibility(View.GONE);
        binding.imgJump.setVisibility(View.GONE);
        binding.rlCompany.setVisibility(View.GONE);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        binding.imgBack2.setOnClickListener(v -> requireActivity().finish());

        // A non-company user sees only tab index 0.
        int tabCount = isCompany ? MineVideoAndJobsTab.values().length : 1;
        // Read once here and captured by the adapter, so every tab gets the same id.
        String euid = SyridexUtil.getEid(getContext());
        binding.vpVideoPosition.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet, so the arguments are set once per tab fragment.
                Fragment fragment = MineVideoAndJobsTab.fromTabIndex(position).fragment();
                Bundle args = new Bundle();
                // A null or empty id becomes 0; any other text must parse as an int, or getItem
                // throws NumberFormatException.
                args.putInt("euid", euid == null || euid.isEmpty() ? 0 : Integer.parseInt(euid));
                args.putString("fromType", "myVideo");
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from the string resource stored on each enum constant.
                return getString(MineVideoAndJobsTab.fromTabIndex(position).resId);
            }
        });
        binding.tabStripVideoPosition.setViewPager(binding.vpVideoPosition);
        // With a single tab there is nothing to switch, so the strip is hidden for non-company
        // users.
        binding.tabStripVideoPosition.setVisibility(isCompany ? View.VISIBLE : View.GONE);
    }
}

/*
 * Edits one text asset in a bottom panel. edit() loads the text and its fill colour, shows the
 * panel and returns to the content tab. Checking a tab only toggles which controls are visible.
 * confirm() reads the current picks from the two swatch adapters, the font adapter and the width
 * bar, and passes them to the listener. It then hides the keyboard and the panel. Between openings
 * the adapters and the bar keep their picks; only the fill colour is reset, by edit.
 */
package com.syridex.zhaopin.album.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.syridex.zhaopin.zhaopinruanjian.databinding.SxveItemColorBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SxveItemFontBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SxveTextAssetEditBinding;

/**
 * Bottom panel for editing one text of an album template. Three tabs switch between the text
 * itself, its colours (fill, outline and outline width) and its font. "confirm" hands the result
 * to the listener and closes the panel. The panel starts hidden; edit opens it.
 */
public class TextAssetEditLayout extends FrameLayout {

    /** Colours offered for the text and its outline. */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.parseColor("#FF521A"),
            Color.parseColor("#FFCA1E"), Color.parseColor("#4CD964"), Color.parseColor("#1E90FF"),
            Color.parseColor("#9B59B6"), Color.parseColor("#FF6B9D")};
    /** Fonts offered, with the names shown for them. */
    private static final Typeface[] FONTS = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD,
            Typeface.SERIF, Typeface.MONOSPACE};
    /**
     * Parallel to FONTS by index: FontAdapter counts FONTS and reads this array at the same
     * position, so it must be at least as long.
     */
    private static final String[] FONT_NAMES = {"默认", "粗体", "衬线", "等宽"};

    private final SxveTextAssetEditBinding binding;
    /**
     * Starts on index 0 (white); see the constructor.
     */
    private final SwatchAdapter textColors;
    /**
     * Starts on index 1 (black).
     */
    private final SwatchAdapter strokeColors;
    /**
     * Starts on index 0, the default font.
     */
    private final FontAdapter fonts = new FontAdapter();
    /**
     * Set by each edit call and kept after confirm; while it is null, confirm only closes the
     * panel.
     */
    private OnTextEditListener onTextEditListener;

    public TextAssetEditLayout(Context context) {
        this(context, null);
    }

    public TextAssetEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextAssetEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SxveTextAssetEditBinding.inflate(LayoutInflater.from(context), this, true);
        // The constructor argument is the starting index into COLORS, not a colour value.
        textColors = new SwatchAdapter(0);
        strokeColors = new SwatchAdapter(1);
        setUpList(binding.textColorList, textColors);
        setUpList(binding.textStrokeList, strokeColors);
        setUpList(binding.fontList, fonts);
        // Progress counts dp, 0 to 10; confirm turns it into px.
        binding.sbStrokeWidth.setMax(10);
        binding.rgTextEdit.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        binding.rbTextContent.setChecked(true);
        // Called directly as well, because checking a button that is already checked does not
        // reach the group listener. The views then still start in the content state.
        showTab(binding.rbTextContent.getId());
        binding.confirm.setOnClickListener(v -> confirm());
        // Hidden until edit opens it.
        setVisibility(GONE);
    }

    private static void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * The cast truncates, so 3 dp at density 2.625 (7.875) gives 7 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Shows the part of the panel that belongs to the checked tab. */
    private void showTab(int checkedId) {
        // Each control is visible only on its own tab. The colour tab shows the style area, both
        // swatch rows and the width bar together, and an unknown id hides everything.
        binding.editLayout.setVisibility(checkedId == binding.rbTextContent.getId() ? VISIBLE : GONE);
        binding.styleLayout.setVisibility(checkedId == binding.rbTextColor.getId() ? VISIBLE : GONE);
        binding.textColorList.setVisibility(checkedId == binding.rbTextColor.getId() ? VISIBLE : GONE);
        binding.textStrokeList.setVisibility(checkedId == binding.rbTextColor.getId() ? VISIBLE : GONE);
        binding.sbStrokeWidth.setVisibility(checkedId == binding.rbTextColor.getId() ? VISIBLE : GONE);
        binding.fontList.setVisibility(checkedId == binding.rbTextFont.getId() ? VISIBLE : GONE);
    }

    /** Opens the panel on a text with its current colour; the listener gets the edited text. */
    public void edit(String text, int textColor, OnTextEditListener listener) {
        this.onTextEditListener = listener;
        binding.editText.setText(text);
        // Puts the caret after the last character.
        binding.editText.setSelection(binding.editText.length());
        // If the colour is not one of COLORS, the previous fill selection stays.
        textColors.select(textColor);
        setVisibility(VISIBLE);
        // Switching back from another tab runs showTab through the listener. If the content tab is
        // already checked, the content views are already the visible ones.
        binding.rbTextContent.setChecked(true);
        binding.editText.requestFocus();
    }

    private void confirm() {
        if (onTextEditListener != null) {
            // For example, progress 4 at density 2 gives 8 px.
            int width = dp(binding.sbStrokeWidth.getProgress());
            // The font is looked up by the font list's selected index; both colours come from
            // their own swatch rows.
            onTextEditListener.onTextEdited(binding.editText.getText().toString(), textColors.selectedColor(),
                    strokeColors.selectedColor(), width, FONTS[fonts.selected]);
        }
        // The keyboard is hidden whether or not there is a listener.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
        setVisibility(GONE);
    }

    /** Receives the edited text, its fill and outline colours, outline width in px and font. */
    public interface OnTextEditListener {
        void onTextEdited(String text, int textColor, int strokeColor, int strokeWidth, Typeface typeface);
    }

    /** A row of colour swatches with one selected. */
    private static class SwatchAdapter extends RecyclerView.Adapter<SwatchHolder> {
        /**
         * Index into COLORS, not a colour value.
         */
        private int selected;

        SwatchAdapter(int selected) {
            this.selected = selected;
        }

        int selectedColor() {
            return COLORS[selected];
        }

        /**
         * Compares exact ARGB values; with no match the index is left unchanged, but the row is
         * still redrawn.
         */
        void select(int color) {
            for (int i = 0; i < COLORS.length; i++) {
                if (COLORS[i] == color) {
                    selected = i;
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SwatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SxveItemColorBinding item = SxveItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each swatch is a 36 dp square, and RoundColorView fits its circle to it.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                    parent.getResources().getDisplayMetrics());
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new SwatchHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull SwatchHolder holder, int position) {
            RoundColorView swatch = holder.binding.getRoot();
            swatch.setColor(COLORS[position]);
            swatch.setSelected(position == selected);
            swatch.setOnClickListener(v -> {
                // Uses the holder's position at click time rather than the bound one. The full
                // refresh that follows rebinds every swatch, which moves the ring.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }
    }

    private static class SwatchHolder extends RecyclerView.ViewHolder {
        final SxveItemColorBinding binding;

        SwatchHolder(SxveItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The fonts, each shown in itself, with a mark on the selected one. */
    private static class FontAdapter extends RecyclerView.Adapter<FontHolder> {
        /**
         * Package-private so that confirm can read the pick; it starts at the default font.
         */
        int selected;

        @NonNull
        @Override
        public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FontHolder(SxveItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FontHolder holder, int position) {
            holder.binding.fontName.setText(FONT_NAMES[position]);
            holder.binding.fontName.setTypeface(FONTS[position]);
            // Only the selected row shows the mark; a click rebinds all rows to move it.
            holder.binding.selectIcon.setVisibility(position == selected ? VISIBLE : GONE);
            holder.itemView.setOnClickListener(v -> {
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return FONTS.length;
        }
    }

    private static class FontHolder extends RecyclerView.ViewHolder {
        final SxveItemFontBinding binding;

        FontHolder(SxveItemFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a single-choice list of phrases parsed from a JSON array, checking the row whose "id"
 * equals chosenId. setPhrases replaces the rows. A tap stores the tapped id in chosenId, rebinds
 * every row so only matching ids stay checked, and then passes the word to the OnChoose callback.
 * The static saveObserver is a separate helper that a screen can subscribe to a save request; it
 * toasts when the answer's status is not 1, when the body cannot be read or parsed, or when the
 * request errors.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.syridex.zhaopin.utils.SyridexToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-choice list of phrases ({id, word}), the chosen one checked: the offline replies
 * (SyridexOfflineActivity) and the greetings (SyridexSayHelloSettingActivity). A tap checks the
 * phrase and tells the screen, which saves the setting.
 */
class PhraseChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Hears the phrase the user chose. */
    interface OnChoose {
        void onChoose(String word);
    }

    private final List<JSONObject> phrases = new ArrayList<>();
    private final OnChoose onChoose;
    /**
     * Id of the checked phrase, compared with each row's id at bind time; the default 0 matches
     * any phrase whose id is 0 or missing, because optInt yields 0 for both.
     */
    int chosenId;

    PhraseChoiceAdapter(OnChoose onChoose) {
        this.onChoose = onChoose;
    }

    /** Shows the phrases of an answer's "details" [{id, word}]. */
    void setPhrases(JSONArray details) throws JSONException {
        phrases.clear();
        // A null array leaves the list empty; if an element is not an object, getJSONObject throws
        // and the rows added so far stay without a notify.
        for (int i = 0; details != null && i < details.length(); i++) {
            phrases.add(details.getJSONObject(i));
        }
        notifyDataSetChanged();
    }

    /** Hears the answer of a save: a toast when it failed. */
    static Observer<ResponseBody> saveObserver(Context context) {
        return new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    JSONObject json = new JSONObject(body.string());
                    // optInt returns 0 for a missing or non-numeric status, so anything other than
                    // an explicit 1 counts as a failed save.
                    if (json.optInt("status") != 1) {
                        SyridexToastUtil.toast(context, "保存失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SyridexToastUtil.toast(context, "保存失败，请稍后再试");
                }
            }

            @Override
            public void onError(Throwable e) {
                SyridexToastUtil.toast(context, "网络异常，请稍后再试");
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // opt reads give 0 and an empty string for missing keys instead of throwing during
        // binding.
        int id = phrases.get(position).optInt("id");
        String word = phrases.get(position).optString("word");
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(word);
        view.setChecked(id == chosenId);
        view.setOnClickListener(v -> {
            // chosenId is set before the full rebind so the old row unchecks and the new one
            // checks in the same pass; the callback runs only after the list shows the choice.
            chosenId = id;
            notifyDataSetChanged();
            onChoose.onChoose(word);
        });
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }
}

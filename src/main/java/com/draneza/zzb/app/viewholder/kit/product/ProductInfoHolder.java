/*
 * View holder for a product row that holds a name text view, a placeholder view and a
 * TagFlowLayout. All three are bound from the item view in the constructor and reached through
 * getters and setters.
 */
package com.draneza.zzb.app.viewholder.kit.product;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.trade.app.view.TagFlowLayout;

public class ProductInfoHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvProductName)
    protected AppCompatTextView tvProductName;
    @Bind(R.id.viewPlaceHolderButton)
    protected View viewPlaceHolderButton;
    @Bind(R.id.tvTag)
    protected TagFlowLayout tvTag;

    public ProductInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public AppCompatTextView getTvProductName() {
        return tvProductName;
    }

    /**
     * The setters swap only the field reference and leave itemView's layout untouched. Later
     * getters return the new object, while the screen still shows the originally bound view.
     */
    public void setTvProductName(AppCompatTextView tvProductName) {
        this.tvProductName = tvProductName;
    }

    public TagFlowLayout getTvTag() {
        return tvTag;
    }

    public void setTvTag(TagFlowLayout tvTag) {
        this.tvTag = tvTag;
    }

    public View getViewPlaceHolderButton() {
        return viewPlaceHolderButton;
    }

    public void setViewPlaceHolderButton(View viewPlaceHolderButton) {
        this.viewPlaceHolderButton = viewPlaceHolderButton;
    }
}

package vn.solbetor.androidx.mobile.screens.diffs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import vn.solbetor.androidx.data.models.location.FavoritePlace;

/**
 * Java, so that Kotlin sees its item type as a platform type: the bookmark list (FavoritePlace?)
 * and the favourites list (FavoritePlace) both take it. The same id and type mean the same row;
 * unsaved places (id -1) of one type stand for the same slot.
 */
public class FavoritePlaceDiffUtil extends DiffUtil.ItemCallback<FavoritePlace> {
    @Override
    public boolean areItemsTheSame(@NonNull FavoritePlace oldItem, @NonNull FavoritePlace newItem) {
        return oldItem.getId() == newItem.getId() && oldItem.getTypeId() == newItem.getTypeId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull FavoritePlace oldItem, @NonNull FavoritePlace newItem) {
        return oldItem.equals(newItem);
    }
}

// Working stand-in for the firebase-ui-firestore paging library (not the vendor's code), over the Firestore stand-in.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

public final class FirestorePagingOptions<T> {
    final Query query;
    final PagedList.Config config;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirestorePagingOptions(Query query, PagedList.Config config, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.config = config;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    T parse(DocumentSnapshot snapshot) {
        return snapshot.toObject(modelClass);
    }

    public static final class Builder<T> {
        private Query query;
        private PagedList.Config config;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        /** The adapter listens while the owner is started and lets go when it is destroyed. */
        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * The library's builder also has overloads taking a snapshot parser or a Firestore Source,
         * and a setDiffCallback; this one always parses with toObject on the model class.
         */
        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            this.query = query;
            this.config = config;
            this.modelClass = modelClass;
            return this;
        }

        public FirestorePagingOptions<T> build() {
            if (query == null || config == null || modelClass == null) throw new IllegalStateException("setQuery() must be called");
            return new FirestorePagingOptions<>(query, config, modelClass, owner);
        }
    }
}

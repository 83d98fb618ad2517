/*
 * Lets the user add and remove custom blocked domains. Both actions write to
 * ZApplication.domainsDB(), read the full list back, give that list to the adapter and set SP's
 * reload-sites flag. This way the list on screen matches the database after each change made here.
 */
package com.zalvenia.security.fragments.parental.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentParentalOwnListBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;

import java.util.List;

import timber.log.Timber;

public class ParentalLockOwnFiltersList extends BaseFragment<FragmentParentalOwnListBinding> {

    private List<DomainToBlock> list;
    private OwnFilterListAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_own_list, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        layout.add.setOnClickListener(v -> {
            String domain  = layout.domain.getText().toString();
            // An empty field adds nothing; any other text is stored as typed, with no trimming or
            // duplicate check done here.
            if(domain == null || domain.length() <= 0) return;

            DomainToBlock domainToBlock = new DomainToBlock();
            domainToBlock.setName(domain);
            ZApplication.domainsDB().insertAll(domainToBlock);
            // The list is read again from the database instead of being patched in memory.
            list = ZApplication.domainsDB().getAll();
            adapter.setList(list);
            layout.domain.setText("");
            SP.setReloadSites(true);
        });
    }

    private void setupRecycler() {
        list = ZApplication.domainsDB().getAll();
        // The delete lambda reads the adapter field, which is assigned before the recycler is
        // attached, so it is set by the time a tap can arrive.
        adapter = new OwnFilterListAdapter(list, id -> {
            // The id comes from the tapped row; the record is looked up first so the exact stored
            // object is passed to delete, and its name is logged.
            DomainToBlock domain = ZApplication.domainsDB().findById(id);
            Timber.d("setupRecycler: %s", domain.getName());
            ZApplication.domainsDB().delete(domain);
            list = ZApplication.domainsDB().getAll();
            adapter.setList(list);
            layout.domain.setText("");
            SP.setReloadSites(true);
        });
        layout.recycler.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        layout.recycler.setHasFixedSize(true);
        layout.recycler.setAdapter(adapter);
    }

}

/*
 * Lists vouchers built from two resource arrays that share indexes, names and point costs. A
 * tapped voucher is redeemed only when the stored net balance covers its cost. A redemption writes
 * the new balance and appends a history line. It then hands the balance to the host activity
 * through PointUpdate, so the displayed points change.
 */
package com.prisanex.getcashpoint.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.prisanex.getcashpoint.Application;
import com.prisanex.getcashpoint.R;
import com.prisanex.getcashpoint.utils.PointUpdate;

/**
 * The Gift Vouchar tab: a voucher is redeemed for its cost in points.
 */
public class GiftCrdFragment extends Fragment {
    @BindView(R.id.listGiftCard)
    ListView listGiftCard;
    private Unbinder unbinder;
    /**
     * The names and costs arrays are read together and indexed by the same list position, so costs
     * needs at least as many entries as names.
     */
    private String[] names;
    private int[] costs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        names = getResources().getStringArray(R.array.gift_card_names);
        costs = getResources().getIntArray(R.array.gift_card_points);
        String[] items = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // A row reads "name - cost points", so a voucher costing 100 ends in "- 100 points".
            items[i] = names[i] + " - " + costs[i] + " points";
        }
        listGiftCard.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView; they are bound again when the view is
        // recreated.
        unbinder.unbind();
    }

    @OnItemClick(R.id.listGiftCard)
    void onclickGiftCard(int position) {
        // The balance is stored as text and parsed on every tap, so it reflects credits made in
        // other tabs.
        int balance = Integer.parseInt(Application.preferences.getNetBalance());
        // A balance equal to the cost is enough. With 150 and a cost of 100, the balance becomes
        // 50, and a second tap is refused because 50 < 100.
        if (balance < costs[position]) {
            Toast.makeText(getActivity(), "Not enough points", Toast.LENGTH_SHORT).show();
            return;
        }
        String netBalance = String.valueOf(balance - costs[position]);
        Application.preferences.setNetBalance(netBalance);
        // The history line has the form "name: -100", and addGiftCardHistory appends a newline.
        Application.preferences.addGiftCardHistory(names[position] + ": -" + costs[position]);
        ((PointUpdate) getActivity()).updatePoint(netBalance);
        Toast.makeText(getActivity(), names[position] + " redeemed", Toast.LENGTH_SHORT).show();
    }
}

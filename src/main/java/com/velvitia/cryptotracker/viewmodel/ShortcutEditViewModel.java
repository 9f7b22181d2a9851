/*
 * Forwards reads of the shortcut list, enable toggles and reorders directly to ShortcutRepository
 * and keeps no state of its own, so storage and threading are the repository's concern.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.repository.ShortcutRepository;

import java.util.List;

import javax.inject.Inject;

public class ShortcutEditViewModel extends ViewModel {
    ShortcutRepository shortcutRepository;

    @Inject
    ShortcutEditViewModel(ShortcutRepository shortcutRepository) {
        this.shortcutRepository = shortcutRepository;
    }

    public LiveData<List<ShortcutDB>> getListShortcut() {
        return shortcutRepository.getListShortcut();
    }

    public void changeEnableStatus(long shortcutID, boolean newStatus) {
        shortcutRepository.changeEnableStatus(shortcutID, newStatus);
    }

    public void orderChange(List<ShortcutDB> listShortcut) {
        shortcutRepository.orderChange(listShortcut);
    }
}

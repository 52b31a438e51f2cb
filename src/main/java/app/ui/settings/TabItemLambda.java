/*
 * Builds the row for one lazy-list item, given its index. It looks up the subscription at that
 * index, works out the row's position from the index and the current size of the list held in
 * `itemsState`, and marks the row selected when the selected-id set contains the subscription's
 * id. The click callback and the edit callback are each cached in the composer's slots. Both are
 * passed to `SubscriptionRow` together with the position and selection flag.
 */
package app.ui.settings;


import app.ui.StateSetter;
import java.util.List;
import java.util.Set;

import app.config.Subscription;

import runtime.ComposerEmpty;
import runtime.ComposerKey;
import runtime.UiComposer;
import runtime.ValueState;

import app.main.ItemPositionFactory;
import app.main.ItemPosition;
import app.main.MainViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import lazy.ItemScope;


/**
 * An item-content callback taking four arguments: the item scope, the index, the composer and the
 * change flags.
 */
public final class TabItemLambda extends Lambda<Object> implements B4.Invoke4 {
    /**
     * Indexed directly by the list's item index. An index outside this list makes `get` throw.
     */
    public final List items;
    public final MainViewModel viewModel;
    public final ValueState itemsState;
    public final ValueState selectedState;
    public final ValueState editingState;

    public TabItemLambda(List list, ValueState itemsState, ValueState selectedState, ValueState editingState, MainViewModel viewModel) {
        super(4);
        this.items = list;
        this.viewModel = viewModel;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When the caller gave no change bits for the scope, they are computed here: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Index change bits are filled in the same way, as 32 or 16. The body is skipped only when
        // masking with 0x93 leaves 146 (0x80, plus 16 for an unchanged index, plus 2 for an
        // unchanged scope) and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? flags | (composer.changedInt(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Subscription subscription = (Subscription) this.items.get(index);
            composer.startReplaceGroup(-1828177553);
            // The size comes from `itemsState`, not from `items`. For example, index 0 in a list
            // of 3 gets `positionOf(0, 3)`.
            int size = ((List) this.itemsState.getValue()).size();
            ItemPosition.factory.getClass();
            ItemPosition position = ItemPositionFactory.positionOf(index, size);
            // The row counts as selected only when the set held in `selectedState` contains this
            // subscription's `subscriptionId`.
            boolean contains = ((Set) this.selectedState.getValue()).contains(subscription.subscriptionId);
            composer.startReplaceGroup(1603601230);
            MainViewModel vm = this.viewModel;
            // The click action is rebuilt when the view model instance or the subscription
            // changes.
            boolean changedAction = composer.changedInstance(vm) | composer.changed(subscription);
            Object selectLambda = composer.rememberedValue();
            Object emptyKey = ComposerEmpty.EMPTY;
            if (changedAction || selectLambda == emptyKey) {
                selectLambda = new StateSetter(vm, 3, subscription);
                composer.updateRememberedValue(selectLambda);
            }
            Function0 onClick = (Function0) selectLambda;
            composer.end(false);
            composer.startReplaceGroup(1603603638);
            // The edit action is keyed only on the subscription, even though it also captures
            // `editingState`.
            boolean changedSubscription = composer.changed(subscription);
            Object editLambda = composer.rememberedValue();
            if (changedSubscription || editLambda == emptyKey) {
                editLambda = new StateSetter(subscription, 4, this.editingState);
                composer.updateRememberedValue(editLambda);
            }
            Function0 onEdit = (Function0) editLambda;
            composer.end(false);
            app.ui.SubscriptionScreens.SubscriptionRow(subscription, position, contains, onClick, onEdit);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}

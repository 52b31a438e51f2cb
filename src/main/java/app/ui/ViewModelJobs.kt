@file:JvmName("ViewModelJobs")

package app.ui

import android.content.ContentResolver
import android.net.Uri
import app.main.ImportFileCoroutine
import app.main.InitJob
import app.main.MainViewModel
import app.main.RestoreState
import app.main.ToggleItemCoroutine
import app.main.deleteNodes
import app.main.removeSubscription
import app.main.restoreConfig
import app.main.importFromFile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The view model's suspend work that the screens here start from Java, each run through
 * MainViewModel.launchCatching (errors shown as messages). In the app these were suspend lambdas
 * built with a null continuation and handed to launchCatching.
 */

/** Deletes one node (the node editor's delete and a node row's delete prompt). */
fun deleteNode(vm: MainViewModel, id: String) = vm.launchCatching { ToggleItemCoroutine(1, vm, id)() }

/** Deletes one proxy group (the group editor's delete). */
fun deleteGroup(vm: MainViewModel, id: String) = vm.launchCatching { ToggleItemCoroutine(0, vm, id)() }

/** Deletes the nodes selected in the node list. */
fun deleteNodes(vm: MainViewModel, ids: Set<String>) = vm.launchCatching { vm.deleteNodes(ids) }

/** Deletes a subscription with its nodes (the subscription dialog's confirm button). */
fun removeSubscription(vm: MainViewModel, id: String) = vm.launchCatching { vm.removeSubscription(id) }

/** Reads a picked file and prepares its import preview; name is the file's display name or null. */
fun importFile(vm: MainViewModel, resolver: ContentResolver, uri: Uri, name: String?) =
    vm.launchCatching { ImportFileCoroutine(1, vm, resolver, uri, name, null)() }

/** Writes a backup of the chosen parts to the picked document (the backup page's export). */
fun exportBackup(vm: MainViewModel, parts: app.rules.Parts, resolver: ContentResolver, uri: Uri) =
    vm.launchCatching { app.config.NodeSyncWork().loadProxy(vm, parts, resolver, uri) }

/** Restores a backup; restart first stops the service. */
fun restoreBackup(vm: MainViewModel, state: RestoreState, restart: Boolean) =
    vm.launchCatching { vm.restoreConfig(state, restart) }

/** Resets nodes, subscriptions, rules and settings. */
fun resetAll(vm: MainViewModel) = vm.launchCatching { InitJob(vm).run() }

/** Saves the order of one node section (key null for the local nodes), after a drag reorder. */
fun saveNodeOrder(vm: MainViewModel, key: String?, orderedIds: java.util.ArrayList<String>) =
    vm.launchCatching { vm.repository.saveNodeOrder(key, orderedIds) }

/** Saves a subscription's edited name and URL, then refreshes it. */
fun saveSubscription(vm: MainViewModel, subscription: app.config.Subscription, name: String, url: String) =
    vm.launchCatching { app.config.NodeSyncWork().refreshAfterSave(vm, subscription, name, url) }

/** Saves the node editor's form (new node, or the node pending holds). */
fun saveEditedNode(vm: MainViewModel, protocol: String, values: java.util.LinkedHashMap<String, Any?>,
                   pending: app.main.NodeEditing) =
    vm.launchCatching { app.config.NodeSyncWork().parseNode(protocol, values, pending, vm) }

/** Saves the group editor's draft (id null for a new group), then runs onDone (closes the editor). */
fun saveGroup(vm: MainViewModel, input: app.rules.ProxyGroupInput, id: String?, onDone: () -> Any?) =
    vm.launchCatching { app.main.GroupSelectUpdate(vm, input, id, onDone) }

/** Imports the text of a picked file (the add sheet's "pick file"), in the view model's scope. */
fun importTextFile(vm: MainViewModel, resolver: ContentResolver, uri: Uri) =
    vm.viewModelScope.launch { vm.importFromFile(resolver, uri) }

/** Re-applies every connection's routing (the routing tab's apply button), in the view model's scope. */
fun refreshConnections(vm: MainViewModel) =
    vm.viewModelScope.launch { app.main.BatchToggleJob(vm).run() }

/** Refreshes one subscription (the subscription row's refresh), in the view model's scope. */
fun refreshSubscription(vm: MainViewModel, id: String) =
    vm.launchCatching { vm.refreshSubscription(id) }

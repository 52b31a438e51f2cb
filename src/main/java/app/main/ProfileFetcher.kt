/*
 * Builds a ProfileSummary for one item from its id and the profile list's first emitted value.
 */
package app.main

import app.subscription.ProfileParser
import app.subscription.ProfileSummary
import kotlinx.coroutines.flow.first

suspend fun profileFetcher(source: ItemIndex, viewModel: MainViewModel): ProfileSummary {
    return ProfileParser.getJsons(source.id, viewModel.repository.profileDao.observeAll().first())
}

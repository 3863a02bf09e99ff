/*
 * Contract for the stored browsing history: save or update one row, and read the whole list as a
 * Flow.
 */
package datasource

import com.ap.apepathasala.domain.model.BrowsingHistory
import kotlinx.coroutines.flow.Flow

interface ContentsLocalDataSource {
    suspend fun saveBrowsingHistory(browsingHistory: BrowsingHistory)
    fun getContentsHistory(): Flow<List<BrowsingHistory>>
    suspend fun updateBrowsingHistory(browsingHistory: BrowsingHistory)
}

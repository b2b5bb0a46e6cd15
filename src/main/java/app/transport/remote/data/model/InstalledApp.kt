package app.transport.remote.data.model

/**
 * One of the maker's other apps, kept for the house ad while it is not installed here;
 * applicationId is its store id.
 */
data class InstalledApp(
    val id: Int,
    val image: String?,
    val title: String?,
    @JvmField val applicationId: String,
    val rating: Float,
    val totalRate: Int,
    val description: String?,
    val groupId: Int,
    val url: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val offerwallBonus: Int,
    val offerwallBonusUnit: String?,
    val offerwallDescription: String?,
    val screenshots: List<String>?
)

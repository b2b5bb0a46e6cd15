/*
 * Builds the Koin definitions the app starts with: one database, data store, remote source and
 * DataSources shared app-wide, plus a factory for each screen's view model.
 */
package app.di.koin

import androidx.room.Room
import app.atlas.AtlasViewModel
import app.data.source.DataSources
import app.home.picker.HomeViewModel
import app.launcher.listeners.LauncherViewModel
import app.local.rockcollection.RockDataStore
import app.syranex.listeners.SyraNexViewModel
import app.ui.collections.CollectionsViewModel
import app.ui.collections.details.CollectionDetailsViewModel
import app.ui.main.pager.MainViewModel
import app.ui.webview.WebViewViewModel
import com.jalvazo.a159_rockidentifier.data.database.LocalDataBase
import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import melroza.RockDetailsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app's Koin modules: the data sources, built once, and every screen's view model.
 */
object AppModules {
    @JvmField
    val modules = listOf(
        module {
            // The bundled atlas comes with the database file when it is first made.
            single {
                // Koin builds this single on first resolution, and every single below shares that
                // one database.
                Room.databaseBuilder(androidContext(), LocalDataBase::class.java, "rocks.db")
                    .createFromAsset("databases/rocks.db")
                    .build()
            }
            single { RockDataStore(get()) }
            single { RemoteData() }
            // Both constructor arguments are resolved by type from the singles above.
            single { DataSources(get(), get()) }

            // Each viewModel entry creates an instance per view model owner, kept across
            // configuration changes, with its arguments resolved by type.
            viewModel { MainViewModel(get()) }
            viewModel { LauncherViewModel(get()) }
            // androidContext() is the context Koin was started with, not the fragment's own.
            viewModel { HomeViewModel(get(), androidContext()) }
            viewModel { SyraNexViewModel(get()) }
            viewModel { CollectionsViewModel(get()) }
            viewModel { CollectionDetailsViewModel(get()) }
            viewModel { AtlasViewModel(get()) }
            viewModel { RockDetailsViewModel(get()) }
            viewModel { WebViewViewModel(get()) }
        }
    )
}

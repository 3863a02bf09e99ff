/*
 * Drives a five-level drill-down picker of classes, subjects, chapters, topics and subtopics. Each
 * tap in the list stores the chosen item in ItemNames, moves currentLevel one step down and asks
 * the view model for the next level through loadItems. At the subtopic level a tap sends a content
 * request instead. The string currentLevel is the state shared by the adapter callback,
 * onViewCreated and the crumb click handlers, and it decides the header text and which crumbs are
 * visible. Android calls onCreate before onCreateView, which must hold because the view model and
 * adapter are built there and then bound to the view.
 */
package com.ap.apepathasala.presentation.views

import app.adapter.ComponentRegistrarImpl
import app.adapter.HistoryAdapter

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.data.api.model.ItemData
import com.ap.apepathasala.data.api.model.TopicsRequest
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.utils.CustomException
import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import common.ItemNames

import app.binding.DataSelectionBinding
import app.dashboard.observers.DashboardClickListener
import app.dashboard.observers.DashboardObserver

import app.di.ProviderHolder

import dialogs.DialogHelper

import java.io.IOException
import java.net.SocketTimeoutException

class DashboardFragment : Fragment() {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DashboardViewModel
    /**
     * Set in onCreateView, so the adapter callback, the crumb handlers and the progress helpers
     * need the view to exist before they run.
     */
    lateinit var binding: DataSelectionBinding
    lateinit var navController: NavController
    /**
     * Built in onCreate and attached to the list in onViewCreated. Its click callback is the only
     * place where a tap moves one level deeper.
     */
    lateinit var adapter: HistoryAdapter
    /**
     * Written only when a class is tapped. The deeper picks are kept in ItemNames instead.
     */
    @JvmField
    var selectedItem: ItemData? = null
    /**
     * Created at the end of onCreate. onResume and onActivityResult run after onCreate and
     * dereference it with !!.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Per-level item lists. Choosing an item replaces every deeper list with a new empty
     * ArrayList, and the crumb handlers pass them to adapter.setItems.
     */
    @JvmField
    var classes: ArrayList<ItemData> = ArrayList()
    @JvmField
    var subjects: ArrayList<ItemData> = ArrayList()
    @JvmField
    var chapters: ArrayList<ItemData> = ArrayList()
    @JvmField
    var topics: ArrayList<ItemData> = ArrayList()
    @JvmField
    var subTopics: ArrayList<ItemData> = ArrayList()
    /**
     * Holds one of "classes", "subjects", "chapters", "topics" or "subTopics". onViewCreated
     * compares the last three by exact case, so keep this casing when assigning it.
     */
    @JvmField
    var currentLevel: String = ""
    /**
     * onActivityResult handles only this request code and passes every other code to super.
     */
    private val updateRequestCode = 123
    private val updateResultFlag = 1

    /**
     * Checks the status string, ignoring case. "Rooted", "Tampered" or "DeveloperOptions" each
     * shows an exit dialog and skips the update query. Any other value goes on to the Play Core
     * update check.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().application as App
        val status = App.checkDeviceSecurity(activity)
        if (status.equals("Rooted", ignoreCase = true)) {
            DialogHelper.showExitDialog(
                activity,
                getString(R.string.app_name),
                "The device has been rooted. The application won't run on rooted devices."
            )
        } else if (status.equals("Tampered", ignoreCase = true)) {
            DialogHelper.showExitDialog(
                activity,
                getString(R.string.app_name),
                "This app has been tampered. The application will not run."
            )
        } else if (status.equals("DeveloperOptions", ignoreCase = true)) {
            DialogHelper.showExitDialog(
                activity,
                getString(R.string.app_name),
                "Please disable Developer options in your mobile and restart the app"
            )
        } else {
            // The success listener runs after onResume has returned, once the update info task
            // completes.
            appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        // the update flow is not started from here
                        appUpdateManager
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds the view model, the list adapter and the update manager, and starts the picker at the
     * top level.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must be an App, or this cast throws a
        // ClassCastException.
        val appComponent = (requireActivity().application as App).container
        // The factory is resolved from the application container. ViewModelProvider scoped to this
        // fragment returns the same DashboardViewModel for as long as the fragment's
        // ViewModelStore lives.
        val factory = ProviderHolder(
            appComponent,
            ComponentRegistrarImpl(4)
        ).factoryProvider.get()
        viewModel = ViewModelProvider(this, factory).get(DashboardViewModel::class.java)
        // Branches on the level being shown when the tap happens. Each branch stores the item,
        // advances the level, shows the crumbs of every chosen ancestor and loads the children.
        // For example, at "chapters", tapping a chapter with id 7 stores it as selectedChapter,
        // sets the level to "topics" and calls loadItems(classId, subjectId, "7", "").
        adapter = HistoryAdapter { item ->
            if (currentLevel.equals("classes", ignoreCase = true)) {
                binding.fab.visibility = View.GONE
                currentLevel = "subjects"
                binding.headerLabel.text = "List of Subjects"
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.coordinatorLayout.visibility = View.GONE
                binding.classLayout.visibility = View.VISIBLE
                binding.chapterLayout.visibility = View.GONE
                binding.topicLayout.visibility = View.GONE
                binding.subTopicLayout.visibility = View.GONE
                selectedItem = item
                ItemNames.selectedClass = item
                binding.setClassName(item.itemName)
                // Empties every deeper list so that a crumb tapped later cannot show data left
                // over from a previously chosen class.
                subjects = ArrayList()
                chapters = ArrayList()
                topics = ArrayList()
                subTopics = ArrayList()
                // Only the class id is known at this point, so the subject, chapter and topic ids
                // are passed as empty strings.
                loadItems(ItemNames.selectedClass.itemId.toString(), "", "", "")
            } else if (currentLevel.equals("subjects", ignoreCase = true)) {
                currentLevel = "chapters"
                binding.headerLabel.text = "List of Chapters"
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.coordinatorLayout.visibility = View.GONE
                binding.classLayout.visibility = View.VISIBLE
                binding.subjectLayout.visibility = View.VISIBLE
                binding.topicLayout.visibility = View.GONE
                binding.subTopicLayout.visibility = View.GONE
                binding.setClassName(ItemNames.selectedClass.itemName)
                binding.subjectLayout.visibility = View.VISIBLE
                ItemNames.selectedSubject = item
                binding.setSubjectName(item.itemName)
                // Choosing a subject invalidates everything below it, but the class selection and
                // the subjects list stay.
                chapters = ArrayList()
                topics = ArrayList()
                subTopics = ArrayList()
                loadItems(
                    ItemNames.selectedClass.itemId.toString(),
                    ItemNames.selectedSubject.itemId.toString(),
                    "",
                    ""
                )
            } else if (currentLevel.equals("chapters", ignoreCase = true)) {
                currentLevel = "topics"
                binding.headerLabel.text = "List of Topics"
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.classLayout.visibility = View.VISIBLE
                binding.subjectLayout.visibility = View.VISIBLE
                binding.chapterLayout.visibility = View.VISIBLE
                binding.topicLayout.visibility = View.GONE
                binding.subTopicLayout.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
                binding.classLayout.visibility = View.VISIBLE
                binding.setClassName(ItemNames.selectedClass.itemName)
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.subjectLayout.visibility = View.VISIBLE
                binding.setSubjectName(ItemNames.selectedSubject.itemName)
                binding.chapterLayout.visibility = View.VISIBLE
                ItemNames.selectedChapter = item
                binding.setChapterName(item.itemName)
                topics = ArrayList()
                subTopics = ArrayList()
                // Reads the class and subject from ItemNames rather than from this fragment's
                // fields, so they must have been set by earlier taps or by whatever set ItemNames
                // before this view opened.
                loadItems(
                    ItemNames.selectedClass.itemId.toString(),
                    ItemNames.selectedSubject.itemId.toString(),
                    ItemNames.selectedChapter.itemId.toString(),
                    ""
                )
            } else if (currentLevel.equals("topics", ignoreCase = true)) {
                currentLevel = "subTopics"
                binding.headerLabel.text = "List of SubTopics"
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.classLayout.visibility = View.VISIBLE
                binding.subjectLayout.visibility = View.VISIBLE
                binding.chapterLayout.visibility = View.VISIBLE
                binding.topicLayout.visibility = View.VISIBLE
                binding.subTopicLayout.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
                binding.classLayout.visibility = View.VISIBLE
                binding.setClassName(ItemNames.selectedClass.itemName)
                binding.selectedDataLayout.visibility = View.VISIBLE
                binding.subjectLayout.visibility = View.VISIBLE
                binding.setSubjectName(ItemNames.selectedSubject.itemName)
                binding.chapterLayout.visibility = View.VISIBLE
                binding.setChapterName(ItemNames.selectedChapter.itemName)
                binding.topicLayout.visibility = View.VISIBLE
                ItemNames.selectedTopic = item
                binding.setTopicName(item.itemName)
                subTopics = ArrayList()
                loadItems(
                    ItemNames.selectedClass.itemId.toString(),
                    ItemNames.selectedSubject.itemId.toString(),
                    ItemNames.selectedChapter.itemId.toString(),
                    ItemNames.selectedTopic.itemId.toString()
                )
            } else if (currentLevel.equals("subTopics", ignoreCase = true)) {
                // The deepest level has no child list. currentLevel stays "subTopics", so tapping
                // another subtopic just sends another content request.
                ItemNames.selectedSubTopic = item
                // The user login and session id are read from shared preferences on every request,
                // so a refreshed session is picked up without rebuilding the fragment.
                val request = TopicsRequest(
                    viewModel.sharedPreferenceUseCase.get("userlogin"),
                    "Get Content Data",
                    "1.0.0",
                    viewModel.sharedPreferenceUseCase.get("sessionId"),
                    ItemNames.selectedClass.itemId,
                    ItemNames.selectedSubject.itemId,
                    ItemNames.selectedChapter.itemId,
                    ItemNames.selectedTopic.itemId,
                    ItemNames.selectedSubTopic.itemId
                )
                viewModel.getContents(request)
            }
        }
        // The list starts at the top level. onViewCreated may still change this from
        // ItemNames.itemName.
        currentLevel = "classes"

        // Created here rather than in onResume, so onResume's !! finds it set.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dahboard, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Needs viewModel, which onCreate has already assigned by the time this runs.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        val layoutManager = LinearLayoutManager(context)
        binding.listView.layoutManager = layoutManager
        // The adapter keeps its callback across view recreations because it is built in onCreate,
        // not here.
        binding.listView.adapter = adapter

        // Sets the header for whatever level was current before the view was rebuilt. Only
        // "subTopics" also rebuilds all four crumbs from ItemNames; the other levels leave the
        // crumb layouts as the layout file defines them.
        if (currentLevel.equals("classes", ignoreCase = true)) {
            binding.headerLabel.text = "List of Classes"
            binding.fab.visibility = View.GONE
        } else if (currentLevel.equals("subjects", ignoreCase = true)) {
            binding.headerLabel.text = "List of Subjects"
            binding.fab.visibility = View.GONE
        } else if (currentLevel == "chapters") {
            binding.headerLabel.text = "List of Chapters"
            binding.fab.visibility = View.GONE
        } else if (currentLevel == "topics") {
            binding.headerLabel.text = "List of Topics"
            binding.fab.visibility = View.GONE
        } else if (currentLevel == "subTopics") {
            binding.headerLabel.text = "List of SubTopics"
            binding.fab.visibility = View.GONE
            binding.coordinatorLayout.visibility = View.GONE
            binding.selectedDataLayout.visibility = View.VISIBLE
            binding.classLayout.visibility = View.VISIBLE
            binding.subjectLayout.visibility = View.VISIBLE
            binding.chapterLayout.visibility = View.VISIBLE
            binding.topicLayout.visibility = View.VISIBLE
            binding.setClassName(ItemNames.selectedClass.itemName)
            binding.setSubjectName(ItemNames.selectedSubject.itemName)
            binding.setChapterName(ItemNames.selectedChapter.itemName)
            binding.setTopicName(ItemNames.selectedTopic.itemName)
        }

        // This block runs after the one above, so a matching ItemNames.itemName overrides the restored
        // depth and reloads that level. If the itemName matches none of these values, nothing is
        // loaded here.
        if (ItemNames.itemName == "Class") {
            binding.fab.visibility = View.GONE
            binding.headerLabel.text = "List of Classes"
            currentLevel = "classes"
            loadItems(
                "",
                "",
                "",
                ""
            )
        } else if (ItemNames.itemName == "Subject") {
            binding.fab.visibility = View.GONE
            binding.headerLabel.text = "List of Subjects"
            currentLevel = "subjects"
            loadItems(
                ItemNames.selectedClass.itemId.toString(),
                "",
                "",
                ""
            )
        } else if (ItemNames.itemName == "Chapter") {
            binding.fab.visibility = View.GONE
            binding.headerLabel.text = "List of Chapters"
            currentLevel = "chapters"
            loadItems(
                ItemNames.selectedClass.itemId.toString(),
                ItemNames.selectedSubject.itemId.toString(),
                "",
                ""
            )
        } else if (ItemNames.itemName == "Topic") {
            binding.fab.visibility = View.GONE
            binding.headerLabel.text = "List of Topics"
            currentLevel = "topics"
            // ItemNames.selectedChapter is accessed with a safe call here, while the other levels
            // are dereferenced directly.
            loadItems(
                ItemNames.selectedClass.itemId.toString(),
                ItemNames.selectedSubject.itemId.toString(),
                ItemNames.selectedChapter?.itemId.toString(),
                ""
            )
        } else if (ItemNames.itemName == "SubTopic") {
            binding.fab.visibility = View.GONE
            binding.headerLabel.text = "List of SubTopic"
            currentLevel = "subTopics"
            loadItems(
                ItemNames.selectedClass.itemId.toString(),
                ItemNames.selectedSubject.itemId.toString(),
                ItemNames.selectedChapter?.itemId.toString(),
                ItemNames.selectedTopic?.itemId.toString()
            )
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navController.navigateUp() }

        // The subject crumb returns to the subjects of the chosen class. The cached subjects list
        // is shown at once, and a fresh request is sent as well. The !! throws a
        // NullPointerException if the class has no id.
        binding.subjectText.setOnClickListener {
            loadItems(
                ItemNames.selectedClass.itemId!!,
                "",
                "",
                ""
            )
            // The level is set after the request is sent, but both happen on the main thread
            // before any result can be delivered.
            currentLevel = "subjects"
            binding.headerLabel.text = "List of Subjects"
            adapter.setItems(subjects)
        }

        // Jumps back to the chapters of the chosen subject; chapterId and topicId are left empty.
        binding.chapterText.setOnClickListener {
            loadItems(
                ItemNames.selectedClass.itemId!!,
                ItemNames.selectedSubject.itemId!!,
                "",
                ""
            )
            currentLevel = "chapters"
            binding.headerLabel.text = "List of Chapters"
            adapter.setItems(chapters)
        }

        // Jumps back to the topics of the chosen chapter.
        binding.topicText.setOnClickListener {
            loadItems(
                ItemNames.selectedClass.itemId!!,
                ItemNames.selectedSubject.itemId!!,
                ItemNames.selectedChapter.itemId!!,
                ""
            )
            currentLevel = "topics"
            binding.headerLabel.text = "List of Topics"
            adapter.setItems(topics)
        }

        // The subtopic crumb resets the picker to the subjects of the chosen class, the same as
        // the subject crumb except that it leaves the header text unchanged.
        binding.subTopicText.setOnClickListener {
            loadItems(
                ItemNames.selectedClass.itemId!!,
                "",
                "",
                ""
            )
            currentLevel = "subjects"
            adapter.setItems(subjects)
        }

        // The class crumb goes back to the list of classes.
        binding.classText.setOnClickListener(DashboardClickListener(this, 0))

        // All three observers are bound to the view lifecycle, so they stop with the view and are
        // registered afresh on each onViewCreated.
        viewModel.selectionsData.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        viewModel.contentsData.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        viewModel.messages.observe(viewLifecycleOwner, DashboardObserver(this, 2))

        binding.toeflListeningText.setOnClickListener(DashboardClickListener(this, 8))
        binding.toeflReadingText.setOnClickListener(DashboardClickListener(this, 9))
        // Logout only navigates up, the same as the back callback above.
        binding.logoutButton.setOnClickListener { navController.navigateUp() }
        binding.historyButton.setOnClickListener(DashboardClickListener(this, 2))
        binding.fab.setOnClickListener(DashboardClickListener(this, 3))
    }

    /**
     * This method used to download the pdf file.
     *
     * @param url  Passing the url of the pdf
     * @param name Passing the name of the pdf
     */
    fun downloadPdf(url: String, name: String) {
        // Queues the file with the system DownloadManager and returns at once, without waiting for
        // the download. The file is saved under the given name in the public Downloads folder.
        // This must be called while the fragment is attached, because a null context makes the
        // cast to DownloadManager throw.
        val downloadManager: DownloadManager
        val fileUri: Uri = Uri.parse(url)
        downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(fileUri)
        // The network types are bit flags, so OR-ing them allows either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(resources.getString(R.string.app_name))
        request.setDescription("PDF download")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        request.setMimeType("*/*")
        downloadManager.enqueue(request)
    }

    /**
     * Sends one request for the children of the deepest non-empty id. For example, ("3", "", "",
     * "") asks for the subjects of class 3. The fragment watches for the result through
     * selectionsData, which is observed in onViewCreated.
     */
    fun loadItems(classId: String, subjectId: String, chapterId: String, topicId: String) {
        val data = ChaptersRequest(
            userId = viewModel.sharedPreferenceUseCase.get("userlogin"),
            module = "Get Classes/Subjects/Chapters/Topics/SubTopics",
            version = "1.0.0",
            sessionId = viewModel.sharedPreferenceUseCase.get("sessionId"),
            classId = classId,
            subjectId = subjectId,
            chapterId = chapterId,
            topicId = topicId
        )
        viewModel.getSelectionsData(data)
    }

    /**
     * Maps an exception to an error dialog titled with the app name.
     */
    fun showError(e: Exception?) {
        var title = ""
        var errorMsg = ""

        when (e) {
            is CustomException -> {
                title = getString(R.string.app_name)
                errorMsg = e.message.toString()
                DialogHelper.showErrorDialog(
                    activity,
                    title,
                    errorMsg,
                    false,
                    false
                )
            }

            is SocketTimeoutException -> {
                title = getString(R.string.app_name)
                errorMsg = getString(R.string.connection_time_out)
                DialogHelper.showErrorDialog(
                    activity,
                    title,
                    errorMsg,
                    false,
                    false
                )
            }

            is IOException -> {
                title = getString(R.string.app_name)
                errorMsg = getString(R.string.please_connect_to_internet)
                DialogHelper.showErrorDialog(
                    activity,
                    title,
                    errorMsg,
                    false,
                    false
                )
            }

            else -> {
                title = getString(R.string.app_name)
                // Appends the exception message directly after the generic text, with no
                // separator.
                errorMsg = getString(R.string.Something_went_wrong_Please_Try_again) + e?.message
                DialogHelper.showErrorDialog(
                    activity,
                    title,
                    errorMsg,
                    false,
                    false
                )
            }
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole window. Every call must be matched by
     * hideProgress, or the screen stays unresponsive.
     */
    fun showProgress() {
        binding.progressBinding.footerLayout.visibility = View.VISIBLE
        binding.progressBinding.footerMsg.text = getString(R.string.progress_bar_text)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Clearing a flag that is not set does nothing, so calling this twice is harmless.
     */
    fun hideProgress() {
        binding.progressBinding.footerLayout.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Only request code 123 reaches the result handling. For example, code 1 or 42 goes to super,
     * while 123 with RESULT_OK shows the success toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == updateResultFlag || requestCode != updateRequestCode) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (resultCode) {

            Activity.RESULT_OK -> {
                Toast.makeText(
                    context,
                    "Update success! Result Code: $resultCode",
                    Toast.LENGTH_LONG
                ).show()
            }

            Activity.RESULT_CANCELED -> {
                Toast.makeText(
                    context,
                    "Update canceled by user! Result Code: $resultCode",
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                Toast.makeText(
                    context,
                    "Update Failed! Result Code: $resultCode",
                    Toast.LENGTH_LONG
                ).show()
                // After a failure, the update info is queried again asynchronously. The listener
                // runs after this method has returned.
                appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        return@addOnSuccessListener
                    }
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        return@addOnSuccessListener
                    }
                }
            }
        }
    }

}

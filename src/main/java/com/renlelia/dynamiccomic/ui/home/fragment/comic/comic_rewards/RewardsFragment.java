/*
 * Shows a rewards screen with a seven-day sign-in board and three task lists (new, daily and
 * achievement), and lets the user claim the current day's sign-in reward. bindView inflates the
 * layout and wires views, adapters and click handlers; fetchData then loads task info from the
 * remote repository on an io thread and handles it on the main thread. handleTaskInfo shows or
 * hides sections from server switches, labels and prices each task, and stores sign-in state in
 * fields that refreshSignState and requestTaskFinish read. A successful sign-in shows a reward
 * dialog and reloads, and three EventBus message codes also trigger a reload.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_rewards;

import io.reactivex.schedulers.Schedulers;
import app.bookcache.Logger;
import app.bookcache.ToastUtil;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.base.customview.RecycleViewDivider;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_ComicKCoinHistoryActivity;
import com.renlelia.dynamiccomic.ui.user.comic.recharge.SDA_AlvaLixRechargeActivity;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.CustomTaskBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTaskInfoPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaTaskInfoTaskSetting;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;
import com.pellatra.base.ui.NMBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import dialog.GuideDialog;

import dialog.RewardDialog;

public class RewardsFragment extends NMBaseFragment {

    public LinearLayout newTaskLayout;
    public LinearLayout dailyTaskLayout;
    public LinearLayout achieveTaskLayout;
    public LinearLayout rewardBoardLayout;
    public LinearLayout signItem1Layout;
    public ImageView signItem1Icon;
    public TextView signItem1Gold;
    public TextView signItem1Day;
    public LinearLayout signItem2Layout;
    public ImageView signItem2Icon;
    public TextView signItem2Gold;
    public TextView signItem2Day;
    public LinearLayout signItem3Layout;
    public ImageView signItem3Icon;
    public TextView signItem3Gold;
    public TextView signItem3Day;
    public LinearLayout signItem4Layout;
    public ImageView signItem4Icon;
    public TextView signItem4Gold;
    public TextView signItem4Day;
    public LinearLayout signItem5Layout;
    public ImageView signItem5Icon;
    public TextView signItem5Gold;
    public TextView signItem5Day;
    public LinearLayout signItem6Layout;
    public ImageView signItem6Icon;
    public TextView signItem6Gold;
    public TextView signItem6Day;
    public LinearLayout signItem7Layout;
    public ImageView signItem7Icon;
    public TextView signItem7Gold;
    public TextView signItem7Day;
    public TextView hasSignedTitleText;

    public TextView hasSignedText;
    public Button signButton;
    public RecyclerView newTaskRecycler;
    public RewardsTaskAdapter newTaskAdapter;
    public LinearLayout dailyTaskContainer;
    public RecyclerView dailyTaskRecycler;
    public RewardsTaskAdapter dailyTaskAdapter;
    /**
     * Sign-in tasks (taskType 1) from the last response's coin list, kept in server order;
     * refreshSignState matches them to board cells by markIdx, while requestTaskFinish picks one
     * by list position.
     */
    public List<SDA_TaskBean> coinTaskList = new ArrayList<>();
    /**
     * Balance from the last successful load, shown in coinRemainText.
     */
    public int coinRemain = 0;
    /**
     * True when the server reports signToday == 1, or after a successful sign-in; it hides the
     * sign button and shows the signed hint.
     */
    public boolean signedToday = false;
    /**
     * Number of board cells drawn as complete, derived in handleTaskInfo from signDay and
     * signedToday and never below 0.
     */
    public int signedDays = 0;
    /**
     * Raw signDay from the server; requestTaskFinish uses it to choose which sign-in task to
     * claim.
     */
    public int signDay = 0;
    public LinearLayout achieveTaskContainer;
    public RecyclerView achieveTaskRecycler;
    public RewardsTaskAdapter achieveTaskAdapter;

    public TextView coinRemainText;
    public ArrayList<CustomTaskBean> customTasks = new ArrayList<>();
    public ArrayList<SDA_TaskBean> rewardTasks = new ArrayList<>();
    /**
     * Keyed by "taskType_markIdx" (taskType 4, markIdx 3 gives "4_3"); a key missing from the map
     * yields a null title on the task.
     */
    public Map<String, String> taskTitles = new HashMap<>();
    /**
     * Holds entries for only nine of the eleven title keys, so tasks "3_1" and "3_2" get a null
     * description.
     */
    public Map<String, String> taskDescs = new HashMap<>();

    /**
     * Pads the view by the system bar insets so content is not drawn under the status or
     * navigation bar. The insets are returned unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public void bindView() {
        // Must run before any response arrives, because handleTaskInfo reads taskTitles and
        // taskDescs; requireContext throws if the fragment is not attached.
        initTaskLabels();
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // With attachToRoot true, inflate returns mContentLayout itself, so later findViewById
        // calls search the whole content layout.
        View rootView= LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_fuli, mContentLayout, true);
        ViewCompat.setOnApplyWindowInsetsListener(
                rootView.findViewById(R.id.fuli_nestedscrollview),
                (v, windowInsetsCompat) -> RewardsFragment.applySystemBarInsets(v, windowInsetsCompat)
        );
        // Also hides the three task sections until handleTaskInfo applies the server switches.
        bindSignViews(rootView);
        ((TextView) rootView.findViewById(R.id.fuli_guzhe_tv)).setOnClickListener(this::showGuideDialog);
        ((TextView) rootView.findViewById(R.id.fuli_history_tv)).setOnClickListener(this::openCoinHistory);
        ((TextView) rootView.findViewById(R.id.fuli_recharge_tv)).setOnClickListener(this::openRecharge);
        coinRemainText = rootView.findViewById(R.id.mCoinRemain_TV);
        newTaskRecycler = rootView.findViewById(R.id.new_task_recyclerview);
        // Turns off nested scrolling so the list does not scroll on its own and the outer
        // scrolling container moves it with the rest of the page.
        newTaskRecycler.setNestedScrollingEnabled(false);
        newTaskAdapter = new RewardsTaskAdapter(getActivity());
        // One divider instance is shared by all three task lists.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(context, 0, 1, context.getResources().getColor(R.color.color_4DFFFFFF), false);
        newTaskRecycler.addItemDecoration(recycleViewDivider);
        newTaskRecycler.setAdapter(newTaskAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        newTaskRecycler.setLayoutManager(linearLayoutManager);

        // Same id as dailyTaskLayout, so both fields point to one view.
        dailyTaskContainer = rootView.findViewById(R.id.daily_task_ll);
        dailyTaskRecycler = rootView.findViewById(R.id.dayliy_task_recyclerview);
        dailyTaskRecycler.setNestedScrollingEnabled(false);
        dailyTaskAdapter = new RewardsTaskAdapter(getActivity());
        dailyTaskRecycler.setAdapter(dailyTaskAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        dailyTaskRecycler.setLayoutManager(linearLayoutManager1);
        dailyTaskRecycler.addItemDecoration(recycleViewDivider);

        // Same id as achieveTaskLayout, so both fields point to one view.
        achieveTaskContainer = rootView.findViewById(R.id.ll_achieve_task);
        achieveTaskRecycler = rootView.findViewById(R.id.achieve_task_recyclerview);
        achieveTaskRecycler.setNestedScrollingEnabled(false);
        achieveTaskAdapter = new RewardsTaskAdapter(getActivity());
        achieveTaskRecycler.setAdapter(achieveTaskAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        achieveTaskRecycler.setLayoutManager(linearLayoutManager2);
        achieveTaskRecycler.addItemDecoration(recycleViewDivider);


        hasSignedTitleText = rootView.findViewById(R.id.has_signed_title_TV);
        hasSignedText = rootView.findViewById(R.id.has_signed_TV);
        signButton = rootView.findViewById(R.id.fuli_sign_btn);
        // Visibility of the button is set later by refreshSignState, not here.
        signButton.setOnClickListener(this::onSignClick);
    }

    @Override
    public void fetchData() {
        // The first load starts before registration; any of the handled messages that arrive later
        // trigger another load.
        loadTaskInfo();
        EventBus.getDefault().register(this);
    }

    /**
     * Looks up the three section containers, the board and the seven sign-in cells, four views per
     * cell. It must run before refreshSignState or handleTaskInfo, which use these fields without
     * null checks.
     */
    public final void bindSignViews(View root) {
        newTaskLayout = root.findViewById(R.id.new_task_ll);
        dailyTaskLayout = root.findViewById(R.id.daily_task_ll);
        achieveTaskLayout = root.findViewById(R.id.ll_achieve_task);
        newTaskLayout.setVisibility(View.GONE);
        dailyTaskLayout.setVisibility(View.GONE);
        achieveTaskLayout.setVisibility(View.GONE);
        rewardBoardLayout = root.findViewById(R.id.ll_reward_board);
        signItem1Layout = root.findViewById(R.id.ll_sign_item1);
        signItem1Icon = root.findViewById(R.id.IV_sign_item1);
        signItem1Gold = root.findViewById(R.id.TV_sign_gold_item1);
        signItem1Day = root.findViewById(R.id.TV_sign_day_item1);
        signItem2Layout = root.findViewById(R.id.ll_sign_item2);
        signItem2Icon = root.findViewById(R.id.IV_sign_item2);
        signItem2Gold = root.findViewById(R.id.TV_sign_gold_item2);
        signItem2Day = root.findViewById(R.id.TV_sign_day_item2);
        signItem3Layout = root.findViewById(R.id.ll_sign_item3);
        signItem3Icon = root.findViewById(R.id.IV_sign_item3);
        signItem3Gold = root.findViewById(R.id.TV_sign_gold_item3);
        signItem3Day = root.findViewById(R.id.TV_sign_day_item3);
        signItem4Layout = root.findViewById(R.id.ll_sign_item4);
        signItem4Icon = root.findViewById(R.id.IV_sign_item4);
        signItem4Gold = root.findViewById(R.id.TV_sign_gold_item4);
        signItem4Day = root.findViewById(R.id.TV_sign_day_item4);
        signItem5Layout = root.findViewById(R.id.ll_sign_item5);
        signItem5Icon = root.findViewById(R.id.IV_sign_item5);
        signItem5Gold = root.findViewById(R.id.TV_sign_gold_item5);
        signItem5Day = root.findViewById(R.id.TV_sign_day_item5);
        signItem6Layout = root.findViewById(R.id.ll_sign_item6);
        signItem6Icon = root.findViewById(R.id.IV_sign_item6);
        signItem6Gold = root.findViewById(R.id.TV_sign_gold_item6);
        signItem6Day = root.findViewById(R.id.TV_sign_day_item6);
        signItem7Layout = root.findViewById(R.id.ll_sign_item7);
        signItem7Icon = root.findViewById(R.id.IV_sign_item7);
        signItem7Gold = root.findViewById(R.id.TV_sign_gold_item7);
        signItem7Day = root.findViewById(R.id.TV_sign_day_item7);
    }

    /**
     * Redraws the board from coinTaskList, signedDays and signedToday; it reads only fields, so
     * callers must update them first.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshSignState() {
        // Each task updates only the cell whose number equals its markIdx; tasks with markIdx
        // outside 1..7 are ignored, and a cell with no matching task keeps its previous text and
        // state.
        for (SDA_TaskBean task : coinTaskList) {
            if (task.markIdx == 1) {
                signItem1Gold.setText(task.coin + "");
                // A cell is complete once signedDays reaches its markIdx; with signedDays = 3,
                // cells 1 to 3 are selected and show a completed label, and cells 4 to 7 show
                // their day label.
                if (signedDays >= task.markIdx) {
                    // setSelected on the layout, icon and both texts lets selector drawables and
                    // colors switch the whole cell's look together.
                    signItem1Layout.setSelected(true);
                    signItem1Icon.setSelected(true);
                    signItem1Gold.setSelected(true);
                    signItem1Day.setSelected(true);
                    signItem1Day.setText("完成");
                } else {
                    signItem1Layout.setSelected(false);
                    signItem1Icon.setSelected(false);
                    signItem1Gold.setSelected(false);
                    signItem1Day.setSelected(false);
                    signItem1Day.setText("第1天");
                }
            }
            if (task.markIdx == 2) {
                signItem2Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem2Layout.setSelected(true);
                    signItem2Icon.setSelected(true);
                    signItem2Gold.setSelected(true);
                    signItem2Day.setSelected(true);
                    signItem2Day.setText("已完成");
                } else {
                    signItem2Layout.setSelected(false);
                    signItem2Icon.setSelected(false);
                    signItem2Gold.setSelected(false);
                    signItem2Day.setSelected(false);
                    signItem2Day.setText("第2天");
                }
            }
            if (task.markIdx == 3) {
                signItem3Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem3Layout.setSelected(true);
                    signItem3Icon.setSelected(true);
                    signItem3Gold.setSelected(true);
                    signItem3Day.setSelected(true);
                    signItem3Day.setText("已完成");
                } else {
                    signItem3Layout.setSelected(false);
                    signItem3Icon.setSelected(false);
                    signItem3Gold.setSelected(false);
                    signItem3Day.setSelected(false);
                    signItem3Day.setText("第3天");
                }
            }
            if (task.markIdx == 4) {
                signItem4Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem4Layout.setSelected(true);
                    signItem4Icon.setSelected(true);
                    signItem4Gold.setSelected(true);
                    signItem4Day.setSelected(true);
                    signItem4Day.setText("已完成");
                } else {
                    signItem4Layout.setSelected(false);
                    signItem4Icon.setSelected(false);
                    signItem4Gold.setSelected(false);
                    signItem4Day.setSelected(false);
                    signItem4Day.setText("第4天");
                }
            }
            if (task.markIdx == 5) {
                signItem5Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem5Layout.setSelected(true);
                    signItem5Icon.setSelected(true);
                    signItem5Gold.setSelected(true);
                    signItem5Day.setSelected(true);
                    signItem5Day.setText("已完成");
                } else {
                    signItem5Layout.setSelected(false);
                    signItem5Icon.setSelected(false);
                    signItem5Gold.setSelected(false);
                    signItem5Day.setSelected(false);
                    signItem5Day.setText("第5天");
                }
            }
            if (task.markIdx == 6) {
                signItem6Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem6Layout.setSelected(true);
                    signItem6Icon.setSelected(true);
                    signItem6Gold.setSelected(true);
                    signItem6Day.setSelected(true);
                    signItem6Day.setText("已完成");
                } else {
                    signItem6Layout.setSelected(false);
                    signItem6Icon.setSelected(false);
                    signItem6Gold.setSelected(false);
                    signItem6Day.setSelected(false);
                    signItem6Day.setText("第6天");
                }
            }
            if (task.markIdx == 7) {
                signItem7Gold.setText(task.coin + "");
                if (signedDays >= task.markIdx) {
                    signItem7Layout.setSelected(true);
                    signItem7Icon.setSelected(true);
                    signItem7Gold.setSelected(true);
                    signItem7Day.setSelected(true);
                    signItem7Day.setText("已完成");
                } else {
                    signItem7Layout.setSelected(false);
                    signItem7Icon.setSelected(false);
                    signItem7Gold.setSelected(false);
                    signItem7Day.setSelected(false);
                    signItem7Day.setText("第7天");
                }
            }
        }
        // With no sign-in tasks there is nothing to claim, so the button, the signed hint and the
        // board are hidden while the streak title is still set.
        if (coinTaskList.isEmpty()) {
            signButton.setVisibility(View.GONE);
            hasSignedTitleText.setText("连续签到 " + signedDays + " 天");
            hasSignedText.setVisibility(View.GONE);
            rewardBoardLayout.setVisibility(View.GONE);
        } else {
            // Exactly one of the sign button and the signed hint is visible: the button when not
            // yet signed today, the hint after signing.
            signButton.setVisibility(signedToday ? View.GONE : View.VISIBLE);
            hasSignedTitleText.setText("连续签到 " + signedDays + " 天");
            hasSignedText.setVisibility(signedToday ? View.VISIBLE : View.GONE);
            rewardBoardLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadTaskInfo() {
        // The request runs on an io thread and the result is observed on the main thread because
        // the handlers touch views. On error the failure is only logged and the screen keeps its
        // previous state.
        addDisposable(NovelRemoteRepository.getInstance().fetchTaskInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTaskInfo, RewardsFragment::logTaskError));
    }



    /**
     * Runs on the main thread. A failed or empty response changes nothing. taskSetting is read
     * without a null check.
     */
    private void handleTaskInfo(SDA_DramaTaskInfoPackage taskInfoPackage) throws Exception {
        if (taskInfoPackage.success && taskInfoPackage.getResult() != null) {
            SDA_DramaTaskInfoTaskSetting taskSetting = taskInfoPackage.getResult().taskSetting;
            // Each switch equal to 1 shows its section; any other value hides it.
            if (taskSetting.switchSign == 1) {
                rewardBoardLayout.setVisibility(View.VISIBLE);
            } else {
                rewardBoardLayout.setVisibility(View.GONE);
            }
            if (taskSetting.switchNew == 1) {
                newTaskLayout.setVisibility(View.VISIBLE);
            } else {
                newTaskLayout.setVisibility(View.GONE);
            }
            if (taskSetting.switchUsual == 1) {
                dailyTaskLayout.setVisibility(View.VISIBLE);
            } else {
                dailyTaskLayout.setVisibility(View.GONE);
            }
            if (taskSetting.switchPride == 1) {
                achieveTaskLayout.setVisibility(View.VISIBLE);
            } else {
                achieveTaskLayout.setVisibility(View.GONE);
            }

            // Cleared here and again before refilling, so coinTaskList ends up holding only
            // sign-in tasks from this response.
            coinTaskList.clear();

            List<SDA_TaskBean> signTaskList = new ArrayList<>();
            List<SDA_TaskBean> customNewList = new ArrayList<>();
            List<SDA_TaskBean> customUsualList = new ArrayList<>();
            List<SDA_TaskBean> customPrideList = new ArrayList<>();
            // A null coin list falls back to an empty one here so the three task loops below still
            // run, leaving coin unchanged on every task.
            List<SDA_TaskBean> coinList = taskInfoPackage.getResult().taskSetting.coinList != null
                    ? taskInfoPackage.getResult().taskSetting.coinList : new ArrayList<>();
            //new task
            if (taskInfoPackage.getResult().newList != null && !taskInfoPackage.getResult().newList.isEmpty()) {
                for (SDA_TaskBean task : taskInfoPackage.getResult().newList) {
                    // Each task gets an id of the form "taskType_markIdx", and that id looks up
                    // its title and description in the label maps.
                    String tKey = "" + task.taskType + "_" + task.markIdx;
                    task.taskID = tKey;
                    task.task_title = taskTitles.get(tKey);
                    task.task_desc = taskDescs.get(tKey);
                    // Linear search for the coin price with the same taskType and markIdx; if
                    // several match, the last one wins.
                    for (SDA_TaskBean sdaTaskBean : coinList) {
                        if (sdaTaskBean.taskType == task.taskType && sdaTaskBean.markIdx == task.markIdx) {
                            task.coin = sdaTaskBean.coin;
                        }
                    }
                    customNewList.add(task);
                }
            }
            //daily
            if (taskInfoPackage.getResult().usualList != null && !taskInfoPackage.getResult().usualList.isEmpty()) {
                for (SDA_TaskBean task : taskInfoPackage.getResult().usualList) {
                    // Only daily tasks with switchOn == 1 are listed; the new and achievement
                    // lists take every task.
                    if (task.switchOn == 1) {
                        String tKey = "" + task.taskType + "_" + task.markIdx;
                        task.taskID = tKey;
                        task.task_title = taskTitles.get(tKey);
                        task.task_desc = taskDescs.get(tKey);
                        for (SDA_TaskBean sdaTaskBean : coinList) {
                            if (sdaTaskBean.taskType == task.taskType && sdaTaskBean.markIdx == task.markIdx) {
                                task.coin = sdaTaskBean.coin;
                            }
                        }
                        customUsualList.add(task);
                    }
                }
            }
            //achieve
            if (taskInfoPackage.getResult().prideList != null && !taskInfoPackage.getResult().prideList.isEmpty()) {
                for (SDA_TaskBean task : taskInfoPackage.getResult().prideList) {
                    String tKey = "" + task.taskType + "_" + task.markIdx;
                    task.taskID = tKey;
                    task.task_title = taskTitles.get(tKey);
                    task.task_desc = taskDescs.get(tKey);
                    for (SDA_TaskBean sdaTaskBean : coinList) {
                        if (sdaTaskBean.taskType == task.taskType && sdaTaskBean.markIdx == task.markIdx) {
                            task.coin = sdaTaskBean.coin;
                        }
                    }
                    customPrideList.add(task);
                }
            }
            // The same coin list read again without the fallback. When it is null, none of the
            // steps below run, so the adapters, balance, sign fields and board keep their previous
            // values.
            List<SDA_TaskBean> list = taskInfoPackage.getResult().taskSetting.coinList;

            if (list != null) {
                for (SDA_TaskBean task : list) {
                    //taskType=1 签到任务
                    if (task.taskType == 1) signTaskList.add(task);
                }
                signedToday = taskInfoPackage.getResult().signToday == 1;
                signDay = taskInfoPackage.getResult().signDay;
                // If not signed yet today, the current day is not complete, so one fewer cell is
                // marked: signDay 4 gives signedDays 3 and a visible sign button, while signDay 0
                // becomes -1 and is clamped to 0.
                if (signedToday) {
                    signedDays = taskInfoPackage.getResult().signDay;
                } else {
                    signedDays = taskInfoPackage.getResult().signDay - 1;
                    if (signedDays <= 0) signedDays = 0;
                }
                coinTaskList.clear();
                coinTaskList.addAll(signTaskList);
                // The adapters receive freshly built lists on each load.
                newTaskAdapter.submitList(customNewList);
                dailyTaskAdapter.submitList(customUsualList);
                achieveTaskAdapter.submitList(customPrideList);

                // The balance is only updated inside this branch, so it needs a non-null coin
                // list.
                coinRemain = taskInfoPackage.getResult().coinRemain;
                coinRemainText.setText("" + coinRemain);
                // Must run after coinTaskList is filled. It also resets rewardBoardLayout's
                // visibility from whether the list is empty; the switchSign choice is applied again
                // afterwards.
                refreshSignState();
                if (taskSetting.switchSign != 1) rewardBoardLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onSignClick(View view) {
        requestTaskFinish();
    }

    public final void requestTaskFinish() {
        // Nothing to claim when no sign-in tasks have loaded.
        if (coinTaskList.size() == 0) return;
        // Converts the one-based signDay to a list index, clamped at 0: signDay 3 selects index 2,
        // and signDay 0 or 1 selects index 0. It assumes coinTaskList is ordered by day.
        int index = signDay - 1 <= 0 ? 0 : signDay - 1;
        SDA_TaskBean taskBean = coinTaskList.get(index);
        // The chosen task is captured in the lambda, so the reward dialog shows the task that was
        // claimed even if a reload replaces coinTaskList meanwhile.
        addDisposable(NovelRemoteRepository.getInstance().finishTask(taskBean.taskType, taskBean.markIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> handleSignResult(taskBean, data), RewardsFragment::logTaskError));
    }

    /**
     * Shared error handler for both the load and the claim request; it only writes the message to
     * the log.
     */
    public static void logTaskError(Throwable throwable) throws Exception {
        Logger.error("SDA_menberTaskFinishTaskAction ==== " + throwable.getLocalizedMessage());
    }

    /**
     * Called on the main thread with the claim result. On failure the server message is shown as a
     * toast and no state changes.
     */
    private void handleSignResult(SDA_TaskBean currentTask, BasePackageBean data) throws Exception {
        if (data.success) {
            signedToday = true;
            // Local update only; the reload started below replaces signedDays, signedToday and the
            // board with the server's values.
            signedDays++;
            RewardDialog rewardDialog = new RewardDialog(getContext(), currentTask);
            rewardDialog.show();
            loadTaskInfo();//刷新
            // Refreshes user data held by UserManager, presumably so other screens see the new
            // balance.
            UserManager.getInstance().refreshUserInfo();
        } else {
            ToastUtil.show(data.message);
        }
    }

    /**
     * Delivered on the main thread so the reload can start right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        switch (message.what) {
            // These three message codes reload the task info; all other codes are ignored.
            case 2000003:
            case 6000001:
            case 6000004:
                loadTaskInfo();
                break;

            default:
                break;
        }
    }

    /**
     * Each click creates and shows a new dialog.
     */
    private void showGuideDialog(View view) {
        GuideDialog guideDialog = new GuideDialog(getContext());
        guideDialog.show();
    }

    private void openCoinHistory(View view) {
        // Opens the coin history screen with the argument 2.
        SDA_ComicKCoinHistoryActivity.start(getActivity(), 2);
    }

    private void openRecharge(View view) {
        SDA_AlvaLixRechargeActivity.intentInto(getActivity());
    }

    /**
     * Fills the title map and customTasks for the eleven keys, then puts the eleven titles again
     * with literal text, which replaces the values from the resource strings. Descriptions are set
     * for nine keys only. Each call adds the eleven customTasks entries again, since the list is
     * never cleared.
     */
    public final void initTaskLabels() {
        taskTitles.put("3_1", requireContext().getString(R.string.map_1));
        taskTitles.put("3_2", requireContext().getString(R.string.map_2));
        taskTitles.put("3_3", requireContext().getString(R.string.map_3));
        taskTitles.put("3_5", requireContext().getString(R.string.map_3_5));
        taskTitles.put("4_1", requireContext().getString(R.string.map_4));
        taskTitles.put("4_2", requireContext().getString(R.string.map_5));
        taskTitles.put("4_3", requireContext().getString(R.string.map_6));
        taskTitles.put("4_4", requireContext().getString(R.string.map_7));
        taskTitles.put("4_5", requireContext().getString(R.string.map_8));
        taskTitles.put("5_1", requireContext().getString(R.string.map_9));
        taskTitles.put("5_2", requireContext().getString(R.string.map_10));

        customTasks.add(new CustomTaskBean(3, "3_1", requireContext().getString(R.string.map_1)));
        customTasks.add(new CustomTaskBean(3, "3_2", requireContext().getString(R.string.map_2)));
        customTasks.add(new CustomTaskBean(3, "3_3", requireContext().getString(R.string.map_3)));
        customTasks.add(new CustomTaskBean(3, "3_5", requireContext().getString(R.string.map_3_5)));
        customTasks.add(new CustomTaskBean(4, "4_1", requireContext().getString(R.string.map_4)));
        customTasks.add(new CustomTaskBean(4, "4_2", requireContext().getString(R.string.map_5)));
        customTasks.add(new CustomTaskBean(4, "4_3", requireContext().getString(R.string.map_6)));
        customTasks.add(new CustomTaskBean(4, "4_4", requireContext().getString(R.string.map_7)));
        customTasks.add(new CustomTaskBean(4, "4_5", requireContext().getString(R.string.map_8)));
        customTasks.add(new CustomTaskBean(5, "5_1", requireContext().getString(R.string.map_9)));
        customTasks.add(new CustomTaskBean(5, "5_2", requireContext().getString(R.string.map_10)));

        taskTitles.put("3_1", "保存桌面");
        taskTitles.put("3_2", "桌面启动");
        taskTitles.put("3_3", "手机号安全登录");
        taskTitles.put("3_5", "开启福利提醒权限");
        taskTitles.put("4_1", "去剧场看一看");
        taskTitles.put("4_2", "添加一部追剧");
        taskTitles.put("4_3", "分享给好友");
        taskTitles.put("4_4", "看一部新剧");
        taskTitles.put("4_5", "去剧单看一看");
        taskTitles.put("5_1", "看完一整部剧");
        taskTitles.put("5_2", "累计看完多部剧");
        taskDescs.put("3_3", "实时保存账户数据，无怕丢失");
        taskDescs.put("3_5", "仅提醒福利活动，无广告打扰");
        taskDescs.put("4_1", "各体裁海量短剧，总有你想看");
        taskDescs.put("4_2", "有喜欢的剧就开追，方便下次找");
        taskDescs.put("4_3", "成功分享给5个好友即可领取奖励");
        taskDescs.put("4_4", "看一部新剧满5分钟即可领取奖励");
        taskDescs.put("4_5", "每日都有精选合集，一次看到爽");
        taskDescs.put("5_1", "去看一部没看过的新剧，需满3分钟");
        taskDescs.put("5_2", "去看五部没看过的新剧，每部需满3分钟");
    }

}

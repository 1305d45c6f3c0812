/*
 * Shows a class detail page as a fixed list of three rows once a header bean is set: position 0 is
 * the header, 1 the teacher grid, 2 the student grid. setHead, setTeacherList and setStudentList
 * only store their data and refresh the whole list, so they may be called in any order, but
 * nothing is shown until head is non-null. The header draws either class-pool data, with a QR
 * image decoded from Base64 that opens a full-size dialog on click, or product data loaded through
 * Picasso. Each grid row builds a new child adapter on every bind, starts collapsed, and toggles
 * between partial and full lists through a shared flag flipped by its show-more text.
 */
package com.fenvonia.moduleclass.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The adapter is untyped, so each bind casts the holder according to getItemViewType.
 */
public class AidClassDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private SelectClassDetailBean head;
    private List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers;
    /**
     * Shared between row binding and the show-more click listener; it is reset to false whenever
     * row 1 is bound, so any full refresh collapses the teacher grid again.
     */
    private boolean showAllTeachers;
    private List<SelectClassPersonDetailBean.ClassStudentdataBean> students;
    /**
     * Same role as showAllTeachers for the student row; reset on every bind of row 2.
     */
    private boolean showAllStudents;

    public AidClassDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * A non-null head switches getItemCount from 0 to 3; a null head empties the list, and
     * onBindViewHolder relies on head being set for row 0.
     */
    public void setHead(SelectClassDetailBean head) {
        this.head = head;
        notifyDataSetChanged();
    }


    /**
     * The list may be null or empty; row 1 then hides its container instead of failing.
     */
    public void setTeacherList(List<SelectClassPersonDetailBean.ClassTeacherdataBean> ClassDetailTeacher) {
        this.teachers = ClassDetailTeacher;
        notifyDataSetChanged();
    }


    public void setStudentList(List<SelectClassPersonDetailBean.ClassStudentdataBean> ClassDetailStudent) {
        this.students = ClassDetailStudent;
        notifyDataSetChanged();
    }

    /**
     * The view type equals the position, so 0 gives the header and both 1 and 2 give the shared
     * person-row layout; any other type falls through to that same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so layout_* attributes on the layout's root are not
                // applied from the RecyclerView.
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_head, null);
                return new HeaderViewHolder(view1);
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_person_recyclerview, parent, false);
                return new PersonRecyclerViewHolder(view2);
            case 2:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_person_recyclerview, parent, false);
                return new PersonRecyclerViewHolder(view3);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_person_recyclerview, parent, false);
        return new PersonRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                // Class-pool data takes precedence when both it and a product are present; with
                // neither, the header views are left untouched.
                if (head.getClassPooldata() != null) {
                    // decodeBitmap yields null for unreadable data, which clears the image; the
                    // final bitmap is captured so the click dialog shows the same image without
                    // decoding again.
                    final Bitmap qrBitmap = decodeBitmap(head.getClassPooldata().getQrcode());
                    headerHolder.ivAidClassDetailHeadClassImg.setImageBitmap(qrBitmap);
                    headerHolder.ivAidClassDetailHeadClassImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // The dialog view is inflated with a null root because the
                            // AlertDialog, not a parent view group, hosts it.
                            View view = inflater.inflate(R.layout.dialog_fullimage, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.photo_view);
                            imageView.setImageBitmap(qrBitmap);
                            builder.setView(view);
                            builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create();
                            builder.show();
                        }
                    });
                    headerHolder.tvAidClassDetailHeadClassName.setText("班级：" + head.getClassPooldata().getClassName());
                    headerHolder.tvAidClassDetailHeadSchoolName.setText("学校：" + head.getClassPooldata().getSchoolName());
                    headerHolder.tvAidClassDetailHeadClassStudentCount.setText("学生人数：" + head.getClassPooldata().getStudentCount());
                    headerHolder.tvAidClassDetailHeadClassCode.setText("编号：" + head.getClassPooldata().getClassCode());
                    // The product branch hides these three views, so this branch makes them
                    // visible again explicitly and both branches set the same visibility state.
                    headerHolder.tvAidClassDetailHeadSchoolName.setVisibility(View.VISIBLE);
                    headerHolder.tvAidClassDetailHeadClassStudentCount.setVisibility(View.VISIBLE);
                    headerHolder.tvAidClassDetailHeadClassCode.setVisibility(View.VISIBLE);
                    // With no description the introduce text keeps whatever it already shows; the
                    // product branch follows the same rule.
                    if (head.getClassPooldata().getClassDesc() != null) {
                        headerHolder.tvAidClassDetailHeadIntroduce.setText("简介：" + head.getClassPooldata().getClassDesc());
                    }
                } else if (head.getProduct() != null) {
                    // Picasso shows the placeholder while loading and scales the image to fill the
                    // view, cropping the overflow.
                    Picasso.with(context).load(head.getProduct().getImageId()).placeholder(R.mipmap.no_img_color).fit().centerCrop().into(headerHolder.ivAidClassDetailHeadClassImg);
                    headerHolder.tvAidClassDetailHeadClassName.setText("班级：" + head.getProduct().getName());
                    headerHolder.tvAidClassDetailHeadSchoolName.setVisibility(View.GONE);
                    headerHolder.tvAidClassDetailHeadClassStudentCount.setVisibility(View.GONE);
                    headerHolder.tvAidClassDetailHeadClassCode.setVisibility(View.GONE);
                    if (head.getProduct().getDescription() != null) {
                        headerHolder.tvAidClassDetailHeadIntroduce.setText("简介：" + head.getProduct().getDescription());
                    }
                }
                break;
            case 1:
                final PersonRecyclerViewHolder teacherHolder = (PersonRecyclerViewHolder) holder;
                // A new child adapter is created per bind, and the click listener below captures
                // this adapter and this holder, so each toggle updates only the grid bound here.
                final ClassDetailTeacherAdapter teacherAdapter = new ClassDetailTeacherAdapter(context);
                teacherHolder.rvAidPersonRecyclerview.setAdapter(teacherAdapter);
                // Three columns, which matches the show-more threshold of three teachers below.
                teacherHolder.rvAidPersonRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
                showAllTeachers = false;
                teacherAdapter.setList(teachers, showAllTeachers);
                teacherHolder.tvAidPersonRecyclerviewShowMore.setText("查看全部");
                // The whole row, title included, is hidden when there are no teachers.
                if (teachers == null || teachers.size() == 0) {
                    teacherHolder.llAidPersonRecyclerview.setVisibility(View.GONE);
                } else {
                    teacherHolder.llAidPersonRecyclerview.setVisibility(View.VISIBLE);
                }
                // The toggle appears only past three teachers; with exactly three it stays hidden
                // and all of them are listed at once.
                if (teachers != null && teachers.size() > 3) {
                    teacherHolder.tvAidPersonRecyclerviewShowMore.setVisibility(View.VISIBLE);
                } else {
                    teacherHolder.tvAidPersonRecyclerviewShowMore.setVisibility(View.GONE);
                }
                teacherHolder.tvAidPersonRecyclerviewShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the shared flag, passes it to the child adapter, and swaps the
                        // label so it always names the action the next click will take.
                        if (showAllTeachers) {
                            showAllTeachers = false;
                            teacherAdapter.setList(teachers, showAllTeachers);
                            teacherHolder.tvAidPersonRecyclerviewShowMore.setText("查看全部");
                        } else {
                            showAllTeachers = true;
                            teacherAdapter.setList(teachers, showAllTeachers);
                            teacherHolder.tvAidPersonRecyclerviewShowMore.setText("查看部分");
                        }
                    }
                });
                break;
            case 2:
                final PersonRecyclerViewHolder studentHolder = (PersonRecyclerViewHolder) holder;
                final ClassDetailStudentAdapter studentAdapter = new ClassDetailStudentAdapter(context);
                studentHolder.rvAidPersonRecyclerview.setAdapter(studentAdapter);
                studentHolder.rvAidPersonRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
                // Only the student row overrides the title; the teacher row keeps the text defined
                // in the layout.
                studentHolder.tvAidPersonRecyclerviewTitle.setText("学生");
                showAllStudents = false;
                studentAdapter.setList(students, showAllStudents);
                studentHolder.tvAidPersonRecyclerviewShowMore.setText("查看全部");
                if (students == null || students.size() == 0) {
                    studentHolder.llAidPersonRecyclerview.setVisibility(View.GONE);
                } else {
                    studentHolder.llAidPersonRecyclerview.setVisibility(View.VISIBLE);
                }
                // Nine matches ClassDetailStudentAdapter's collapsed limit: with 12 students the
                // grid shows 9 and the toggle appears; with 9 or fewer, all are shown and the
                // toggle is hidden.
                if (students != null && students.size() > 9) {
                    studentHolder.tvAidPersonRecyclerviewShowMore.setVisibility(View.VISIBLE);
                } else {
                    studentHolder.tvAidPersonRecyclerviewShowMore.setVisibility(View.GONE);
                }
                studentHolder.tvAidPersonRecyclerviewShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the teacher row, driven by showAllStudents and
                        // studentAdapter.
                        if (showAllStudents) {
                            showAllStudents = false;
                            studentAdapter.setList(students, showAllStudents);
                            studentHolder.tvAidPersonRecyclerviewShowMore.setText("查看全部");
                        } else {
                            showAllStudents = true;
                            studentAdapter.setList(students, showAllStudents);
                            studentHolder.tvAidPersonRecyclerviewShowMore.setText("查看部分");
                        }
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The row count does not depend on the lists; empty teacher or student rows are still
        // created and only hidden inside onBindViewHolder.
        if (head == null) {
            return 0;
        } else {
            return 3;
        }
    }


    /**
     * Decodes the Base64 text to bytes and the bytes to a Bitmap; any exception, such as malformed
     * Base64, is printed and null is returned. BitmapFactory also returns null when the bytes are
     * not an image.
     */
    private Bitmap decodeBitmap(String qrcode) {
        Bitmap bitmap = null;
        try {
            byte[] bit = Base64.decode(qrcode, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bit, 0, bit.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Not private and with package-visible fields, so the generated ViewBinding class can assign
     * them; ButterKnife.bind in the constructor fills all seven.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_aid_class_detail_head_class_name)
        TextView tvAidClassDetailHeadClassName;
        @BindView(R.id.tv_aid_class_detail_head_school_name)
        TextView tvAidClassDetailHeadSchoolName;
        @BindView(R.id.tv_aid_class_detail_head_class_student_count)
        TextView tvAidClassDetailHeadClassStudentCount;
        @BindView(R.id.tv_aid_class_detail_head_class_code)
        TextView tvAidClassDetailHeadClassCode;
        @BindView(R.id.ll_aid_class_detail_message)
        LinearLayout llAidClassDetailMessage;
        @BindView(R.id.iv_aid_class_detail_head_class_img)
        ImageView ivAidClassDetailHeadClassImg;
        @BindView(R.id.tv_aid_class_detail_head_introduce)
        TextView tvAidClassDetailHeadIntroduce;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Shared by the teacher and student rows; the adapter fills title, grid and toggle differently
     * for each.
     */
    class PersonRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_aid_person_recyclerview_title)
        TextView tvAidPersonRecyclerviewTitle;
        @BindView(R.id.rv_aid_person_recyclerview)
        RecyclerView rvAidPersonRecyclerview;
        @BindView(R.id.tv_aid_person_recyclerview_show_more)
        TextView tvAidPersonRecyclerviewShowMore;
        @BindView(R.id.ll_aid_person_recyclerview)
        LinearLayout llAidPersonRecyclerview;

        public PersonRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Position maps one-to-one onto type for 0 to 2, and anything else falls back to the header
     * type; since getItemCount is at most 3, only 0 to 2 occur.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }
        return 0;
    }

}

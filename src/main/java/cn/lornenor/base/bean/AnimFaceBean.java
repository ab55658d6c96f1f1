/*
 * Holds one animated face item: descriptive fields (timing, price, special and pit ranges,
 * picture) and, when built from two views, screen geometry and a curved Path between them. The
 * view constructor reads both views' on-screen positions and the target view's size. It then
 * places a quadratic Bézier control point according to whether the two points share a column,
 * share a row, or neither. Setters only store values, so changing coordinates afterwards does not
 * rebuild the path.
 */
package cn.lornenor.base.bean;

import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

import cn.lornenor.base.utils.ResourceUtil;

public class AnimFaceBean {

    /**
     * id : 1
     * name : fa.svg
     * special_running : 0
     * show_time : 1
     * interval_time : 1
     * sort : 1
     * price : 0.00
     * nobility_id : 0
     * special_start : 0
     * special_end : 0
     * pit_start : 0
     * pit_end : 0
     * picture : 1
     */

    private String id;
    private String name;
    private String special_running;
    private String show_time;
    private int interval_time;
    private String sort;
    private String price;
    private int nobility_id;
    private String special_start;
    private String special_end;
    private String pit_start;
    private String pit_end;
    private String picture;

    /**
     * Screen geometry filled only by the view constructor: the start and target top-left corners,
     * and the target view's width and height.
     */
    private int startX;
    private int startY;
    private int width;
    private int height;
    private int toX;
    private int toY;
    private int status;
    private android.graphics.Path path;

    /**
     * Leaves every field at its default: coordinates zero and path null.
     */
    public AnimFaceBean() {
    }

    public AnimFaceBean(View startV, View toV, int gravity) {
        // getLocationOnScreen fills [x, y] with a view's top-left corner, so the path runs corner
        // to corner in screen coordinates.
        int[] start = new int[2];

        startV.getLocationOnScreen(start);

        int[] to = new int[2];

        toV.getLocationOnScreen(to);

        startX = start[0];
        startY = start[1];
        toX = to[0];
        toY = to[1];

        // The size comes from the target view, not the start view; a view not yet laid out reports
        // zero.
        width = toV.getWidth();
        height = toV.getHeight();


        //计算路径
        //创建一个二阶贝塞曲线,这里暂时给到的控制点是两个点的绘制结果, 没有经过二次计算
        Path path = new android.graphics.Path();
        path.moveTo(startX, startY);
        // The same-column test comes first, so equal start and target points also take this
        // branch.
        if (startX == toX) {

            //说明是竖着的
            if (gravity == Gravity.START) {
                // The control point sits level with the start, getDimen(50) to the right for
                // Gravity.START and to the left for any other gravity, so the vertical path bows
                // sideways.
                path.quadTo(startX + ResourceUtil.getDimen(50), startY, toX, toY);
            } else {
                path.quadTo(startX - ResourceUtil.getDimen(50), startY, toX, toY);

            }

        } else if (startY == toY) {
            //是横着的
            if (gravity == Gravity.TOP) {

                // With Gravity.TOP the control point sits at the horizontal midpoint, getDimen(80)
                // above the shared row; any other gravity puts it that far below.
                path.quadTo((float) (toX + startX) / 2, startY - ResourceUtil.getDimen(80), toX, toY);

            } else {

                path.quadTo((float) (toX + startX) / 2, startY + ResourceUtil.getDimen(80), toX, toY);
            }
        } else {
            // General case: the control point is the midpoint raised by getDimen(80). For example,
            // start (100, 500) and target (300, 200) give (200, 350 minus the offset). The float
            // cast keeps halves, so a sum of 401 gives 200.5.
            path.quadTo((float) (toX + startX) / 2, (float) (toY + startY) / 2 - ResourceUtil.getDimen(80), toX, toY);

        }
        this.path = path;

    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getInterval_time() {
        return interval_time;
    }

    public String getName() {
        return name;
    }

    public int getNobility_id() {
        return nobility_id;
    }

    /**
     * Null unless the view constructor built it or setPath stored one.
     */
    public Path getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_end() {
        return pit_end;
    }

    public String getPit_start() {
        return pit_start;
    }

    public String getPrice() {
        return price;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getSort() {
        return sort;
    }

    public String getSpecial_end() {
        return special_end;
    }

    public String getSpecial_running() {
        return special_running;
    }

    public String getSpecial_start() {
        return special_start;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getStatus() {
        return status;
    }

    public int getToX() {
        return toX;
    }

    public int getToY() {
        return toY;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNobility_id(int nobility_id) {
        this.nobility_id = nobility_id;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_end(String pit_end) {
        this.pit_end = pit_end;
    }

    public void setPit_start(String pit_start) {
        this.pit_start = pit_start;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpecial_end(String special_end) {
        this.special_end = special_end;
    }

    public void setSpecial_running(String special_running) {
        this.special_running = special_running;
    }

    public void setSpecial_start(String special_start) {
        this.special_start = special_start;
    }

    /**
     * Stores the value only; an existing path keeps its old start point.
     */
    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToX(int toX) {
        this.toX = toX;
    }

    public void setToY(int toY) {
        this.toY = toY;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * The province, city and district tree read from the bundled city data.
 */
public class SyridexCityModel {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        private List<CitylistBean> citylist;

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        /**
         * One entry of the "citylist" list.
         */
        public static class CitylistBean {

            private List<CBean> c;
            private String p;
            private int pid;

            public List<CBean> getC() {
                return c;
            }

            public String getP() {
                return p;
            }

            public int getPid() {
                return pid;
            }

            /**
             * One entry of the "c" list.
             */
            public static class CBean {

                private String n;
                private int nid;
                private List<ABean> a;

                public String getN() {
                    return n;
                }

                public int getNid() {
                    return nid;
                }

                public List<ABean> getA() {
                    return a;
                }

                /**
                 * One entry of the "a" list.
                 */
                public static class ABean {

                    private String s;
                    private boolean choice;
                    private int sid;

                    public ABean() {
                    }

                    /**
                     * A row of the district picker: the name, the id and whether it is chosen.
                     */
                    public ABean(String s, int sid, boolean choice) {
                        this.s = s;
                        this.sid = sid;
                        this.choice = choice;
                    }

                    public String getS() {
                        return s;
                    }

                    public boolean isChoice() {
                        return choice;
                    }

                    public int getSid() {
                        return sid;
                    }
                }
            }
        }
    }
}

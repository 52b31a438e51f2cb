package Y0; public class c_2 {}

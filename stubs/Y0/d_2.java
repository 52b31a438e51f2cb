package Y0; public class d_2 {}

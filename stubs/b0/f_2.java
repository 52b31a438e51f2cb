package b0; public class f_2 {}

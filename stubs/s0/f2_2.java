package s0; public class f2_2 {}

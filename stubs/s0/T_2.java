package s0; public class T_2 {}
